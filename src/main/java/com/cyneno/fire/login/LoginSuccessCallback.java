/*
 * Completes a login for LoginActivity: the response is cast to InviteRecord, and a non-null record
 * goes to LoginUtils.login before the login screen finishes.
 */
package com.cyneno.fire.login;

import android.content.Context;

import app.request.LoginAwareCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.login.http.mode.InviteRecord;
import result.BaseResponse;

class LoginSuccessCallback extends LoginAwareCallback {

	final LoginActivity activity;
	
	LoginSuccessCallback(LoginActivity activity, Context context, ApiCallbackListener listener) {
		super(context, listener);
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseResponse result) {
		onLoginSuccess((InviteRecord) result);
	}
	
	public void onLoginSuccess(InviteRecord message) {
		// A null record leaves the screen open, and nothing more happens here.
		if (message != null) {
			LoginUtils.login(activity, message);
			activity.finish();
		}
	}
}
