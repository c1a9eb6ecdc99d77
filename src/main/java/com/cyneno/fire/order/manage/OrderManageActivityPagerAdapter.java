/*
 * Pager adapter whose pages are the views in the activity's mainViews list. Each page object is
 * the view itself, so isViewFromObject is an identity check. Pages are added to and removed from
 * the container by their position in that list.
 */
package com.cyneno.fire.order.manage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class OrderManageActivityPagerAdapter extends PagerAdapter
{

	final OrderManageActivity activity;

	OrderManageActivityPagerAdapter(OrderManageActivity activity)
	{
		this.activity = activity;
	}

	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) activity.mainViews.get(position));
	}

	public Object instantiateItem(ViewGroup container, int position)
	{
		container.addView((View) activity.mainViews.get(position), 0);
		return activity.mainViews.get(position);
	}

	public int getCount()
	{
		return activity.mainViews.size();
	}

	public boolean isViewFromObject(View pageView, Object object)
	{
		return pageView == object;
	}

}
