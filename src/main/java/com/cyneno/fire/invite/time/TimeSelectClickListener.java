/*
 * Routes title-bar taps to the activity: the back button cancels and the right-hand text submits,
 * while taps on any other view are ignored.
 */
package com.cyneno.fire.invite.time;

import android.view.View;

import com.cyneno.fire.R;

class TimeSelectClickListener implements View.OnClickListener
{

	final TimeSelectActivity activity;
	
	TimeSelectClickListener(TimeSelectActivity timeSelectActivity)
	{
		activity= timeSelectActivity;
	}
	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
	        case R.id.back_btn:
	            activity.cancel();
	            break;
	        case R.id.right_text: 
	        	activity.submit();
	            break;
	        default:
	            break;
		 }

	}

}
