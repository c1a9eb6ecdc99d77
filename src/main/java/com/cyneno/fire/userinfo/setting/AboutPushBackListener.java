/*
 * Back button of the push help screen; a click just closes the activity.
 */
package com.cyneno.fire.userinfo.setting;

import android.view.View;

class AboutPushBackListener implements View.OnClickListener {
	private final AboutPushActivity activity;

	AboutPushBackListener(AboutPushActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
