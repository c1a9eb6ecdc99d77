/*
 * Finishes a password reset: the response is cast to InviteRecord, a success toast is shown, the
 * record is passed to LoginUtils.login, and MainActivity is started.
 */
package com.cyneno.fire.login;

import android.content.Context;
import android.content.Intent;

import app.request.LoginAwareCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import com.cyneno.fire.login.http.mode.InviteRecord;
import com.cyneno.fire.main.MainActivity;
import result.BaseResponse;

class ResetPwdSuccessCallback extends LoginAwareCallback {

	final ResetPwdActivity activity;
	
	ResetPwdSuccessCallback(ResetPwdActivity activity,Context context, ApiCallbackListener listener) {
		super(context, listener);
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseResponse result) {
		onResetSuccess((InviteRecord) result);
	}
	
	public void onResetSuccess(InviteRecord message) {
		activity.postToastRes(R.string.fire_login_retset_pwd_success);
		LoginUtils.login(activity, message);
		Intent intent = new Intent(activity, MainActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the top by
		// closing the activities above it, this reset screen among them.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

}
