/*
 * Handles taps on an order item's avatar by opening the user info for that item's order user.
 */
package com.cyneno.fire.order.manage;

import android.view.View;

import util.CityRefresher;
import com.cyneno.fire.R;

class AvatarClickListener implements View.OnClickListener
{

	final OrderManageItem item;

	AvatarClickListener(OrderManageItem item)
	{
		this.item = item;

	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		switch (id)
		{
		case R.id.avatar:
			// If no order is bound to the item, the tap does nothing.
			if (item.order != null)
			{
				CityRefresher.openUserInfo(item.getContext(), item.order.getUserId());
			}
			break;
		}
	}
}
