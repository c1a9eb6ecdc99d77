/*
 * Pull-to-refresh handler that asks the manage view's adapter to load more. It does nothing while
 * no adapter is set.
 */
package com.cyneno.fire.order.manage;

import com.cyneno.common.ui.PullToRefresh;

class RefreshListener implements PullToRefresh.OnRefreshListener
{
	final OrderManageView view;

	RefreshListener(OrderManageView view)
	{
		this.view = view;
	}

	@Override
	public void onRefresh()
	{
		if (view.adapter != null)
			view.adapter.loadMore();
	}
}
