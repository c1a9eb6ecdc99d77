/*
 * Approves selection changes for the activity's grid against its pick limit.
 */
package com.zhy.imageloader;

import android.widget.Toast;

class SelectCallback implements ImageGridAdapter.SelectListener {
	final ImageAblumsActivity activity;

	SelectCallback(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onCheck(boolean next, String path) {
		// Projects the list size after the tap: two picked plus one more gives 3, accepted when
		// maxCount is at least 3; otherwise a toast shows the limit.
		int size = ImageGridAdapter.selectedPaths.size();
		if (next) {
			size++;
		} else {
			size--;
		}
		if (size >= 0 && size <= activity.maxCount) {
			activity.updateCount(size);
			return true;
		} else {
			Toast.makeText(
					activity.getApplicationContext(),
					String.format(activity.getString(R.string.on_max_count),
							activity.maxCount), Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	@Override
	public boolean onCheckSingle(boolean next, String path) {
		// Single mode has no limit, so every change is accepted.
		return true;
	}
}
