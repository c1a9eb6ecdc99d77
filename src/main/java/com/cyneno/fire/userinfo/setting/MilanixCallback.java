/*
 * Reports the net bar list request to the activity's handler: every response, once the base class
 * has handled it, sends message 1 for the update time, and a success sends message 2 carrying the
 * list.
 */
package com.cyneno.fire.userinfo.setting;

import android.content.Context;
import android.os.Message;

import app.model.milanix.MilanixInfoList;
import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import result.BaseResponse;

class MilanixCallback extends CommonErrorCallback {
	private final MyMilanixActivity activity;

	MilanixCallback(MyMilanixActivity activity, Context context, ApiCallbackListener listener) {
		super(context, listener);
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseResponse response) {
		super.onResponse(response);
		activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onSuccess(BaseResponse response) {
		Message msg = activity.handler.obtainMessage(2);
		// The cast throws here, not in the handler, when the response is not a MilanixInfoList.
		msg.obj = (MilanixInfoList) response;
		activity.handler.sendMessage(msg);
	}
}
