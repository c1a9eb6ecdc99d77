/*
 * Back button of the push settings screen; it calls exit rather than finish.
 */
package com.cyneno.fire.userinfo.setting;

import android.view.View;

class PushBackListener implements View.OnClickListener {
	private final PushActivity activity;

	PushBackListener(PushActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exit();
	}
}
