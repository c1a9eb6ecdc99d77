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
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{
	}

	/**
	 * Every page selection, whether from a swipe or a tab tap, goes through setTab, so the tabs
	 * follow the pager.
	 */
	@Override
	public void onPageSelected(int arg0)
	{
		view.setTab(arg0);
	}

	@Override
	public void onPageScrollStateChanged(int arg0)
	{
	}

}
