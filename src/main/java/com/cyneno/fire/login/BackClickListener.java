/*
 * Closes the given RegedistStepOneActivity by finishing it whenever the view this listener is
 * attached to is clicked.
 */
package com.cyneno.fire.login;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	BackClickListener(RegedistStepOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

	final RegedistStepOneActivity activity;
}
