/*
 * Forwards a list row tap to the manage view's adapter, which shows the order detail for that row
 * view and position.
 */
package com.cyneno.fire.order.manage;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener
{
	final OrderManageView view;

	ItemClickListener(OrderManageView view)
	{
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView parent, View itemView, int position, long id)
	{
		view.adapter.showOrderDetail(itemView, position);
	}
}
