/*
 * When the wallet detail list is pulled down, asks the detail activity's adapter to refresh.
 */
package com.cyneno.fire.userinfo;

import com.cyneno.common.ui.PullToRefresh;

class PullRefreshListener implements PullToRefresh.OnRefreshListener {

	
	final MyWalletDetailActivity activity;
	
	PullRefreshListener(MyWalletDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		activity.walletAdapter.refresh();
	}
}
