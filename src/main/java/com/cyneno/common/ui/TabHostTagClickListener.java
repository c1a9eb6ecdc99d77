/*
 * Reads the clicked view's tag, which must be a non-null Integer, as a tab position and reports it
 * to the host's tab listener only when it differs from currPosition.
 */
package com.cyneno.common.ui;

import android.view.View;

class TabHostTagClickListener implements View.OnClickListener {

    final CommonTabHost host;

    TabHostTagClickListener(CommonTabHost tabHost) {
        host = tabHost;
    }

    @Override
    public void onClick(View v) {
        if ((Integer)v.getTag() != host.currPosition && host.tabChangedListener != null) {
            host.tabChangedListener.onTabChanged((Integer)v.getTag());
        }
    }
}
