/*
 * Handles the result of the SMS code request sent by ResetPwdActivity.sendCode, and hands the
 * context and listener straight to LoginAwareCallback. On success it casts the response to
 * InviteMessage and shows a toast saying the code was sent.
 */
package com.cyneno.fire.login;

import android.content.Context;

import app.request.LoginAwareCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import com.cyneno.fire.login.http.mode.InviteMessage;
import result.BaseResponse;

class InviteCodeRequestCallback extends LoginAwareCallback {

	final ResetPwdActivity activity;
	
	InviteCodeRequestCallback(ResetPwdActivity activity, Context context, ApiCallbackListener listener) {
		super(context, listener);
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseResponse result) {
		onRequestCodeSuccess((InviteMessage) result);
	}
	
	public void onRequestCodeSuccess(InviteMessage message) {
		activity.postToastRes(R.string.fire_invite_code_request_success);
	}
}
