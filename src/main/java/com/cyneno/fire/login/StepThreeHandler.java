/*
 * Shows a short toast on the step-three activity for each what-1 message, using message.obj as the
 * text. Other message codes are ignored.
 */
package com.cyneno.fire.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyneno.common.CommonUtils;

class StepThreeHandler extends Handler {

	StepThreeHandler(RegedistStepThreeActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 1:
			// obj must be a String, or the cast throws ClassCastException.
			CommonUtils.showShortToast(activity, (String) message.obj);
			break;
		}
	}

	final RegedistStepThreeActivity activity;
}
