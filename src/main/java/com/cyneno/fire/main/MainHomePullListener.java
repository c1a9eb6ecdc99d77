/*
 * Passes the pull-to-refresh drag distance to MainHomeView's top bar so it can follow the pull.
 */
package com.cyneno.fire.main;

import com.cyneno.common.ui.PullToRefresh;

class MainHomePullListener implements PullToRefresh.ScrollHandle {
    final MainHomeView owner;

    MainHomePullListener(MainHomeView m) {
        owner = m;
    }

    @Override
    public void onPull(float dist) {
        owner.topBar.setPullOffset(dist);
    }
}
