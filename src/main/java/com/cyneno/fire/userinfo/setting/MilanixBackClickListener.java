/*
 * Back button of the net bar list screen; a click just closes the activity.
 */
package com.cyneno.fire.userinfo.setting;

import android.view.View;

class MilanixBackClickListener implements View.OnClickListener {
	private final MyMilanixActivity activity;

	MilanixBackClickListener(MyMilanixActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
