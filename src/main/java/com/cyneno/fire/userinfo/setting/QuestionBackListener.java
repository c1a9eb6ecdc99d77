/*
 * Back button of the question list screen; a click just closes the activity.
 */
package com.cyneno.fire.userinfo.setting;

import android.view.View;

class QuestionBackListener implements View.OnClickListener {
	private final QuestionActivity activity;

	QuestionBackListener(QuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
