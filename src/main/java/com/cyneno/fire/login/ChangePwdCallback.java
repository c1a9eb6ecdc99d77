/*
 * Receives the password change result for ChangePwdActivity. An error first hides the activity's
 * loading dialog and then runs the inherited error handling. A success only starts the IM logout.
 */
package com.cyneno.fire.login;

import android.content.Context;

import app.request.LoginAwareCallback;
import result.BaseResponse;

class ChangePwdCallback extends LoginAwareCallback {

	final ChangePwdActivity activity;
	
	ChangePwdCallback(ChangePwdActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onError(int errorCode, String errorMessage) {
		activity.dismissLoading();
		super.onError(errorCode, errorMessage);
	}

	@Override
	public void onSuccess(BaseResponse result) {
		// Success only calls LoginUtils.imLogout. The activity finishes when it receives event type
		// 6.
		LoginUtils.imLogout(activity);
	}
}
