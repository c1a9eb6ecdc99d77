/*
 * Handles the registration result. The returned InviteRecord becomes the session user, the
 * step-one countdown is stopped and RegedistStepThreeActivity opens.
 */
package com.cyneno.fire.login;

import android.content.Context;
import android.content.Intent;

import app.request.LoginAwareCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.login.http.mode.InviteRecord;
import com.cyneno.fire.main.module.InviteDetail;
import session.UserSession;
import result.BaseResponse;

class RegisterCallback extends LoginAwareCallback {

	RegisterCallback(RegedistStepOneActivity activity, Context context,
                     ApiCallbackListener callback) {
		super(context, callback);
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseResponse response) {
		handleRegisterResult((InviteRecord) response);
	}

	public void handleRegisterResult(InviteRecord record) {
		// A null record leaves the session and the screen unchanged.
		if (record != null) {
			InviteDetail detail = new InviteDetail();
			detail.setUserId(record.getCode());
			detail.setTitle(record.getTitle());
			UserSession.setCurrentUser(detail);
			// Removing pending what-1 messages stops StepOneHandler's countdown from rescheduling
			// itself after step one is left.
			activity.countdownHandler.removeMessages(1);
			Intent intent = new Intent(activity, RegedistStepThreeActivity.class);
			activity.startActivity(intent);
		}
	}

	final RegedistStepOneActivity activity;
}
