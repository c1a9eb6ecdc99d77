package com.cyneno.fire.invite.time;

import android.support.v4.view.ViewPager;

class TimePageChangeListener implements ViewPager.OnPageChangeListener {

	final TimeSelectActivity a ;
	TimePageChangeListener (TimeSelectActivity timeSelectActivity)
	{
		
		a= timeSelectActivity; 
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Keeps the selected day in step with the page shown. Scroll callbacks are deliberately
		// empty.
		a.selectDay(arg0);

	}

}
