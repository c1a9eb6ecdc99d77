/*
 * Turns message 1 from the hour grid into a refresh of the activity's right-hand button; the
 * no-argument Handler constructor binds it to the creating thread's Looper.
 */
package com.cyneno.fire.invite.time;

import android.os.Handler;
import android.os.Message;

class TimeSelectHandler extends Handler {
	final TimeSelectActivity activity;

	TimeSelectHandler(TimeSelectActivity timeSelectActivity) {
		super();
		activity = timeSelectActivity;
	}

	@Override
	public void handleMessage(Message msg) {
        switch (msg.what) {
	        case 1:
	            activity.updateRightButton();
	            break;
        }
	}
}
