/*
 * Shows toasts for LoginActivity on the looper it is given. A message with what 1 must carry the
 * toast text as a String in obj; other codes are ignored.
 */
package com.cyneno.fire.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyneno.common.CommonUtils;

class LoginToastHandler extends Handler {

	final LoginActivity activity;
	
	LoginToastHandler(LoginActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			CommonUtils.showShortToast(activity, (String) msg.obj);
			break;
		default:
			break;
		}
	}
}
