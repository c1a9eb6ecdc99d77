/*
 * When a load ends during a pull-to-refresh, stamps the refresh layout with the current time in
 * HH:mm:ss form, such as 14:05:09.
 */
package com.cyneno.fire.order.manage;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.cyneno.fire.order.send.OrderManageAdapter;

class TimeUpdateListener implements OrderManageAdapter.LoadingListener
{

	final OrderManageView view;

	TimeUpdateListener(OrderManageView view)
	{
		this.view = view;
	}

	@Override
	public void onLoadStart()
	{

	}

	@Override
	public void onLoadEnd()
	{
		// Loads that were not started by a refresh leave the last-update text unchanged.
		if (view.refreshLayout.isRefreshing())
		{
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
			view.refreshLayout.setLastUpdateText(format.format(new Date(System
					.currentTimeMillis())));
		}
	}
}
