/*
 * Routes a swipe-back gesture to the activity's back handling, which cancels and finishes it.
 */
package com.zhy.imageloader;

import com.cyneno.common.ui.SwipeBackDetector;

class BackListener implements SwipeBackDetector.OnBackListener {
	final ImageAblumsActivity activity;

	BackListener(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		this.activity.onBackPressed();
	}
}
