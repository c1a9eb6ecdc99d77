/*
 * Receives the invite list request result for the invite activity and passes it to the activity's
 * handler. Every response queues message 2 before the base class processes it, and a success
 * queues message 1 with the invite items. An error only shows a short failure toast.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import invite.model.InviteItemListData;
import result.BaseResponse;
import app.task.ResponseCallback;

class UserInviteCallback extends ResponseCallback {

	final UserInviteActivity activity;
	
	UserInviteCallback(UserInviteActivity activity, Context cxt) {
		super(cxt);
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseResponse response) {
		// The cast assumes this request always answers with an InviteItemListData.
		handleResponse((InviteItemListData) response);
	}

	@Override
	public void onSuccess(BaseResponse response) {
		sendResultMessage((InviteItemListData) response);
	}
	
	public void sendResultMessage(InviteItemListData data) {
		activity.handler.sendMessage(activity.handler.obtainMessage(1, data.getInviteItems()));
	}

	@Override
	public void onError(int errorType, String errorDesc) {
		CommonUtils.showShortToast(activity, activity.getString(R.string.fire_opr_error));
	}
	
	public void handleResponse(InviteItemListData response) {
		activity.handler.sendEmptyMessage(2);
		super.onResponse(response);
	}
}
