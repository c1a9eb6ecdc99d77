package com.zhy.imageloader;

import java.util.ArrayList;
import java.util.List;

import gallery.DirPicker;

/**
 * A photo taken with the camera is returned together with the images already picked.
 */
class DirPickCallback implements DirPicker.DirPickListener {
	final ImageAblumsActivity activity;

	DirPickCallback(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onPicked(DirPicker pick) {
		List paths = new ArrayList(ImageGridAdapter.selectedPaths);
		paths.add(pick.getResultPath());
		activity.finishWithResult(paths);
	}
}
