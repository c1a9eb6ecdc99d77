/*
 * Reacts to a successful invite code request by casting the response to InviteMessage and showing
 * a success toast on the step-one activity. The message's contents are not read.
 */
package com.cyneno.fire.login;

import android.content.Context;

import app.request.LoginAwareCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import com.cyneno.fire.login.http.mode.InviteMessage;
import result.BaseResponse;

class InviteCodeCallback extends LoginAwareCallback {

	InviteCodeCallback(RegedistStepOneActivity activity, Context context,
                       ApiCallbackListener callback) {
		super(context, callback);
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseResponse response) {
		// The cast throws ClassCastException if the response is not an InviteMessage.
		handleInviteCode((InviteMessage) response);
	}

	public void handleInviteCode(InviteMessage message) {
		activity.postToastRes(R.string.fire_invite_code_request_success);
	}

	final RegedistStepOneActivity activity;
}
