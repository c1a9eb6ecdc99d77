/*
 * On any message, dismisses the activity's loading dialog, fills the image grid, then builds the
 * folder popup.
 */
package com.zhy.imageloader;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {
	final ImageAblumsActivity activity;

	ActivityHandler(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		activity.updateGrid();
		activity.showDirPopup();
	}
	
	
}
