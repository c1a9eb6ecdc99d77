/*
 * Click listener for the preview dialog that dismisses it when the clicked view has the back id
 * and ignores any other view.
 */
package com.cyneno.fire.userinfo.image;

import android.view.View;

import com.cyneno.fire.R;

class BackClickListener implements View.OnClickListener {
	final ImagePreviewDialog dialog;

	BackClickListener(ImagePreviewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				dialog.dismiss();
				break;
			default:
				break;
		}
	}
}
