/*
 * Pull-to-refresh handler for the invite list that resets the presenter to page 1 and requests
 * that page again.
 */
package com.cyneno.fire.main;

import com.cyneno.common.ui.PullToRefresh;

/**
 * 下拉刷新
 */
class PullRefreshListener implements PullToRefresh.OnRefreshListener {
    final InviteListPresenter presenter;

    PullRefreshListener(InviteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.pageIndex = 1;
        presenter.requestInvites();
    }
}
