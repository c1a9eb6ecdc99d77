/*
 * When the folder popup is dismissed, sets the activity window's alpha back to 1.0, fully opaque,
 * through its layout attributes.
 */
package com.zhy.imageloader;

import android.view.WindowManager;
import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {
	final ImageAblumsActivity activity;

	DismissListener(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 1.0f;
		activity.getWindow().setAttributes(lp);
	}
}
