/*
 * Click handler for the two tabs. It maps the tab id to a pager position and scrolls there
 * smoothly, unless that tab is already current.
 */
package com.cyneno.fire.order.manage;

import android.view.View;

import com.cyneno.fire.R;

class TabClickListener implements View.OnClickListener
{
	final OrderManagerMainView view;

	TabClickListener(OrderManagerMainView view)
	{
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tab_ing:
		case R.id.tab_end:
			int position = view.tabIdToPosition(v.getId());
			if (view.currentTab != position)
			{
				view.viewPager.setCurrentItem(position, true);
			}
			break;
		}
	}
}
