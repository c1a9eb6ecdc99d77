/*
 * Turns a back gesture reported by SwipeBackDetector into the activity's normal back-press
 * handling.
 */
package com.cyneno.fire;

import com.cyneno.common.ui.SwipeBackDetector;

class BackPressListener implements SwipeBackDetector.OnBackListener {
	final BaseFireActivity activity;
	
	BackPressListener(BaseFireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.onBackPressed();
	}

}
