/*
 * On pull-to-refresh, it resets the history to the first page and reloads it; pageIndex must be
 * reset before loadOrders, because the request reads it.
 */
package com.cyneno.fire.milanix;

import com.cyneno.common.ui.PullToRefresh;

class HistoryRefreshListener implements PullToRefresh.OnRefreshListener {
    private final OrderHistoryActivity activity;

    HistoryRefreshListener(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadOrders();
    }
}
