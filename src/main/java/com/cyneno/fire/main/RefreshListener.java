/*
 * On pull-to-refresh, resets the presenter's pageIndex to 1 and reloads, so the adapter replaces
 * its rows.
 */
package com.cyneno.fire.main;

import com.cyneno.common.ui.PullToRefresh;

class RefreshListener implements PullToRefresh.OnRefreshListener {
    final MilaNixListPresenter presenter;

    RefreshListener(MilaNixListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.pageIndex = 1;
        presenter.loadData();
    }
}
