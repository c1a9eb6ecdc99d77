/*
 * Keeps the main view's tab in step with the pager by calling setTab with each newly selected
 * page; scroll callbacks are ignored.
 */
package com.cyneno.fire.order.manage;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener
{

	final OrderManagerMainView view;

	TabPageChangeListener(OrderManagerMainView view)
	{
		this.view = view;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		view.setTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

}
