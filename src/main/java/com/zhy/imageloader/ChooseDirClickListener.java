package com.zhy.imageloader;

import android.view.View;
import android.view.WindowManager;

/**
 * Opens the folder list above the bottom bar and dims the page; DismissListener brightens it again.
 */
class ChooseDirClickListener implements View.OnClickListener {
	final ImageAblumsActivity activity;

	ChooseDirClickListener(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The list exists once the scan has finished.
		if (activity.dirPopup == null) {
			return;
		}
		activity.dirPopup.showAsDropDown(v, 0, 0);
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.3f;
		activity.getWindow().setAttributes(lp);
	}
}
