/*
 * On pull-to-refresh, resets the detail activity's page to 1 and asks it to request the detail
 * again.
 */
package com.cyneno.fire.main;

import com.cyneno.common.ui.PullToRefresh;

class DetailRefreshListener implements PullToRefresh.OnRefreshListener {
    final InternetDetailActivity activity ;
    DetailRefreshListener(InternetDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.requestDetail();
    }
}
