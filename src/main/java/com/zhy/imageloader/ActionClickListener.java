package com.zhy.imageloader;

import android.view.View;

import gallery.DirPicker;
import gallery.GalleryEventBus;

/**
 * The top bar: back cancels, commit returns the picked images, the camera button takes a photo
 * that DirPickCallback returns with them.
 */
class ActionClickListener implements View.OnClickListener {
	final ImageAblumsActivity activity;

	ActionClickListener(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			activity.cancelAndFinish();
		} else if (v.getId() == R.id.btn_commit) {
			activity.submitSelected();
		} else if (v.getId() == R.id.take_photo) {
			DirPicker picker = new DirPicker();
			picker.setShowCamera(true);
			picker.setActivity(activity);
			picker.setCallback(activity.pickListener);
			GalleryEventBus.getInstance().post(picker);
		}
	}
}
