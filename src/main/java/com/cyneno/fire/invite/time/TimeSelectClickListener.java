package com.cyneno.fire.invite.time;

import android.view.View;

import com.cyneno.fire.R;

class TimeSelectClickListener implements View.OnClickListener
{

	final TimeSelectActivity a;
	
	TimeSelectClickListener(TimeSelectActivity timeSelectActivity)
	{
		a= timeSelectActivity;
	}
	@Override
	public void onClick(View v) {
		 // Back cancels and the right text submits. Clicks from any other view are ignored.
		 switch (v.getId()) {
	        case R.id.back_btn:
	            a.cancel();
	            break;
	        case R.id.right_text: 
	        	a.submit();
	            break;
	        default:
	            break;
		 }

	}

}
