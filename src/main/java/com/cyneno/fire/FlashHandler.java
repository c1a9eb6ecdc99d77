/*
 * Handles messages on the given looper for FlashActivity; a message whose what is 1 makes it enter
 * the app, and others are ignored.
 */
package com.cyneno.fire;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FlashHandler extends Handler {
	final FlashActivity activity;
	
	FlashHandler(FlashActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.enterApp();
			break;
		default:
			break;
		}
	}
}
