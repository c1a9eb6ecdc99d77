/*
 * Shows msg.obj as a long toast when what is 1, on the looper of the thread that created the
 * handler.
 */
package com.cyneno.fire;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;

class ToastHandler extends Handler{
	final BaseFireActivity activity;
	
	ToastHandler(BaseFireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			CommonUtils.showLongToast(activity, (String) msg.obj);
			break;
		default:
			break;
		}
	}
}
