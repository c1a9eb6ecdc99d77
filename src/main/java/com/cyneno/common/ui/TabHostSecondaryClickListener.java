/*
 * Forwards a click to the host's rightClickListener, read at click time, and ignores the click
 * while none is set.
 */
package com.cyneno.common.ui;

import android.view.View;

class TabHostSecondaryClickListener implements View.OnClickListener {

    final CommonTabHost host;

    TabHostSecondaryClickListener(CommonTabHost tabHost) {
        host = tabHost;
    }

    @Override
    public void onClick(View v) {
        if (host.rightClickListener != null) {
            host.rightClickListener.onClick(v);
        }
    }
}
