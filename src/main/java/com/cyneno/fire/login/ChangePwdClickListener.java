/*
 * Routes ChangePwdActivity clicks by view id: the back button finishes the screen, the OK button
 * calls submit, and other ids are ignored.
 */
package com.cyneno.fire.login;

import android.view.View;

import com.cyneno.fire.R;

class ChangePwdClickListener implements View.OnClickListener {
	
	final ChangePwdActivity activity;
	
	ChangePwdClickListener(ChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_btn) {
			activity.finish();
		} else if (v.getId() == R.id.ok_btn) {
			activity.submit();
		}
	}
}
