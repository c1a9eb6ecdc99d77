package com.cyneno.fire.invite.time;

import android.view.View;

class DayClickListener implements View.OnClickListener
{
	
	final TimeSelectActivity a;
	DayClickListener(TimeSelectActivity timeSelectActivity)
	{
		a= timeSelectActivity;
	}
	
	@Override
		 public void onClick(View v) {
		     if (v instanceof DaySetView) {
		         DaySetView dayView = (DaySetView) v;
		         DayBean dayBean = dayView.getDayBean();
		         
		         // The page index is the day's position in dayBeans, so pages must follow that
		         // order. Non-DaySetView clicks do nothing.
		         int p = a.dayBeans.indexOf(dayBean);
		         a.viewPager.setCurrentItem(p, true);
		     }
		 }

}
