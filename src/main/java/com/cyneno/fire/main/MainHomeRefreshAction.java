/*
 * On pull-to-refresh, posts a bus event with code 9 and then asks MainHomeView to refresh its
 * data.
 */
package com.cyneno.fire.main;

import com.cyneno.common.ui.PullToRefresh;
import event.BusEvent;
import event.EventBus;

class MainHomeRefreshAction implements PullToRefresh.OnRefreshListener {

    final MainHomeView owner;

    MainHomeRefreshAction(MainHomeView m) {
        owner = m;
    }

    @Override
    public void onRefresh() {
        EventBus.getInstance().post(
                new BusEvent(9));
        owner.refreshData();
    }
}
