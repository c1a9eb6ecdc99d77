/*
 * Runs the reset screen's countdown on the given looper. Each message with what 1 decrements the
 * activity's countdown field, posts the next tick a second later while time remains, and refreshes
 * the view.
 */
package com.cyneno.fire.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ResetPwdCountdownHandler extends Handler{
	
	final ResetPwdActivity activity;
	
	ResetPwdCountdownHandler(ResetPwdActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// tick once a second until the countdown runs out
			if (activity.countdown-- > 0) {
				activity.countdownHandler.sendEmptyMessageDelayed(1, 1000);
			}
			activity.updateCountdownView();
			break;
		default:
			break;
		}
	}
}
