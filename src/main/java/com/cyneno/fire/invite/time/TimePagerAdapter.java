/*
 * Serves the activity's prebuilt page views to the ViewPager: the page count is the size of
 * timeSetViews, and each page's view is both added and returned as its key, so isViewFromObject
 * compares by identity.
 */
package com.cyneno.fire.invite.time;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class TimePagerAdapter extends PagerAdapter
{
	final TimeSelectActivity activity;

	TimePagerAdapter(TimeSelectActivity timeSelectActivity)
	{
		activity=timeSelectActivity;
	}

	 @Override
     public void destroyItem(ViewGroup container, int position, Object object) {
         // The view is only detached; it stays in timeSetViews and is added again when the page is
         // instantiated again.
         container.removeView((View) activity.timeSetViews.get(position)); 
     }

     //这个方法用来实例化页卡  
     @Override
     public Object instantiateItem(ViewGroup container, int position) {

         container.addView((View) activity.timeSetViews.get(position), 0);

         return activity.timeSetViews.get(position);

     }

     @Override
     public int getCount() {
         return activity.timeSetViews.size();
     }

     @Override
     public boolean isViewFromObject(View view, Object object) {
         return view == object;
     }
}
