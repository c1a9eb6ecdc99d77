/*
 * Pager adapter over the main view's views list. Each page object is the view itself: it is added
 * to the container when instantiated and removed by position when destroyed, so isViewFromObject
 * compares identity.
 */
package com.cyneno.fire.order.manage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class OrderManagerMainPagerAdapter extends PagerAdapter
{

	final OrderManagerMainView view;

	OrderManagerMainPagerAdapter(OrderManagerMainView view)
	{
		this.view = view;
	}

	public int getCount()
	{
		return view.views.size();
	}

	public boolean isViewFromObject(View pageView, Object object)
	{
		return pageView == object;
	}

	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) view.views.get(position));
	}

	public Object instantiateItem(ViewGroup container, int position)
	{
		container.addView((View) view.views.get(position), 0);

		return view.views.get(position);
	}

}
