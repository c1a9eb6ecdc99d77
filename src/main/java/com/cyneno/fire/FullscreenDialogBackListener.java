/*
 * Passes the swipe detector's back callback to the dialog's onBackPressed, so a swipe acts like
 * the back key.
 */
package com.cyneno.fire;

import com.cyneno.common.ui.SwipeBackDetector;

class FullscreenDialogBackListener implements SwipeBackDetector.OnBackListener {
	final FullscreenDialog dialog;

	FullscreenDialogBackListener(FullscreenDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onBack() {
		dialog.onBackPressed();
	}
}
