/*
 * Drives the step-one countdown on the given looper. Each what-1 message decrements the activity's
 * countdown, reschedules itself one second later while time remains, and refreshes the countdown
 * view.
 */
package com.cyneno.fire.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class StepOneHandler extends Handler {

	StepOneHandler(RegedistStepOneActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 1:
			// The post-decrement compares the old value. Starting from 2, the first two ticks
			// leave 1 and 0 and reschedule, then the tick that sees 0 leaves -1 and ends the
			// chain.
			if (activity.countdown-- > 0) {
				activity.countdownHandler.sendEmptyMessageDelayed(1, 1000L);
			}
			activity.updateCountdownView();
			break;
		}
	}

	final RegedistStepOneActivity activity;
}
