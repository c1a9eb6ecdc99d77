/*
 * Dispatches LoginActivity clicks by view id. Back finishes the screen, the login button calls
 * doLogin, the forgot-password layout opens ResetPwdActivity and the register button opens
 * RegedistStepOneActivity. Any other id does nothing.
 */
package com.cyneno.fire.login;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;

class LoginClickListener implements View.OnClickListener {

	final LoginActivity activity;
	
	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_btn) {
			activity.finish();
		} else if (v.getId() == R.id.login_btn) {
			activity.doLogin();
		} else if (v.getId() == R.id.forget_layout) {
			Intent intent = new Intent(activity, ResetPwdActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.regist_btn) {
			Intent intent = new Intent(activity, RegedistStepOneActivity.class);
			activity.startActivity(intent);
		}
	}
}
