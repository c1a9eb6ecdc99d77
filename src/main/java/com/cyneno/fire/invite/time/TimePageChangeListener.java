/*
 * Forwards each newly selected pager position to the activity's selectDay and ignores scroll
 * events, so a swipe and a header tap, which goes through setCurrentItem, both end there.
 */
package com.cyneno.fire.invite.time;

import android.support.v4.view.ViewPager;

class TimePageChangeListener implements ViewPager.OnPageChangeListener {

	final TimeSelectActivity activity ;
	TimePageChangeListener (TimeSelectActivity timeSelectActivity)
	{
		
		activity= timeSelectActivity; 
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		activity.selectDay(position);

	}

}
