package com.cyneno.fire.invite;

import com.cyneno.common.ui.PullToRefresh;

class RefreshListener implements PullToRefresh.OnRefreshListener {

    final MyInviteListActivity activity;

    RefreshListener(MyInviteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The pull that onCreate starts comes before the adapter exists; onResume loads then.
        if (activity.listAdapter != null) {
            activity.listAdapter.loadData();
        }
    }
}
