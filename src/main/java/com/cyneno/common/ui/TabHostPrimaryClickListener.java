/*
 * Forwards a click to the host's leftClickListener, read at click time, and ignores the click
 * while none is set.
 */
package com.cyneno.common.ui;

import android.view.View;

class TabHostPrimaryClickListener implements View.OnClickListener {

    final CommonTabHost host;

    TabHostPrimaryClickListener(CommonTabHost tabHost) {
        host = tabHost;
    }

    @Override
    public void onClick(View v) {
        if (host.leftClickListener != null) {
            host.leftClickListener.onClick(v);
        }
    }
}
