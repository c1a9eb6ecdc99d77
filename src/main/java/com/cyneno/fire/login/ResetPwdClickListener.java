/*
 * Shared click handler for ResetPwdActivity that dispatches on view id. Back finishes the
 * activity, ok calls resetPassword and resend calls sendCode. Any other id is ignored.
 */
package com.cyneno.fire.login;

import android.view.View;

import com.cyneno.fire.R;

class ResetPwdClickListener implements View.OnClickListener {

	ResetPwdClickListener(ResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.back_btn) {
			activity.finish();
		} else if (view.getId() == R.id.ok_btn) {
			activity.resetPassword();
		} else if (view.getId() == R.id.resend_btn) {
			activity.sendCode();
		}
	}

	final ResetPwdActivity activity;
}
