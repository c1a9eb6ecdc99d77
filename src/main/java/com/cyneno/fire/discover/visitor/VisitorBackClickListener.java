/*
 * Closes the visitor screen when the tab host's left control is clicked, by calling the activity's
 * finishActivity.
 */
package com.cyneno.fire.discover.visitor;

import android.view.View;

class VisitorBackClickListener implements View.OnClickListener {

	final VisitorActivity activity;

	VisitorBackClickListener(VisitorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finishActivity();
	}
}
