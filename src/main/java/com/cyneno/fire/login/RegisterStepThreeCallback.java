/*
 * Finishes the profile submission started by StepThreeClickListener. On a zero error code it shows
 * a success toast, stores the chosen username and sex on the session user, and opens MainActivity
 * with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.cyneno.fire.login;

import android.content.Context;
import android.content.Intent;

import app.request.LoginAwareCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import com.cyneno.fire.main.MainActivity;
import com.cyneno.fire.main.module.InviteContent;
import session.UserSession;
import result.BaseResponse;

class RegisterStepThreeCallback extends LoginAwareCallback {

	RegisterStepThreeCallback(final StepThreeClickListener stepThreeListener, final Context context,
			final ApiCallbackListener callback, final String username, final byte sex) {
		super(context, callback);
		this.stepThreeListener = stepThreeListener;
		this.username = username;
		this.sex = sex;
	}

	@Override
	public void onSuccess(final BaseResponse baseRsponse) {
		// A null response or a nonzero error code does nothing here, so the user stays on step
		// three.
		if (baseRsponse != null && baseRsponse.getErrorCode() == 0) {
			stepThreeListener.activity.postToastRes(R.string.fire_login_regedist_success);
			InviteContent invite = UserSession.getInstance();
			invite.setContent(username);
			invite.setCategory(sex);
			Intent intent = new Intent(stepThreeListener.activity, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			stepThreeListener.activity.startActivity(intent);
		}
	}

	/**
	 * Username and sex are captured at click time, so the session stores exactly the values that
	 * were sent.
	 */
	final String username;
	final StepThreeClickListener stepThreeListener;
	final byte sex;
}
