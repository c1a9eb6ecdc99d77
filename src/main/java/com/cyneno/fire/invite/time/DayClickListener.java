/*
 * Moves the activity's pager to the page of a tapped day header: the day's bean is looked up in
 * the activity's day list and its index becomes the animated current item.
 */
package com.cyneno.fire.invite.time;

import android.view.View;

class DayClickListener implements View.OnClickListener
{
	
	final TimeSelectActivity activity;
	DayClickListener(TimeSelectActivity timeSelectActivity)
	{
		activity= timeSelectActivity;
	}
	
	@Override
		 public void onClick(View v) {
		     if (v instanceof DaySetView) {
		         DaySetView dayView = (DaySetView) v;
		         DayBean dayBean = dayView.getDayBean();
		         
		         int position = activity.dayBeans.indexOf(dayBean);
		         activity.viewPager.setCurrentItem(position, true);
		     }
		 }

}
