package com.zhy.imageloader;

import android.content.Intent;
import android.view.View;

/**
 * The demo's button: opens the picker for request code 1, whose paths MainActivity logs.
 */
class PickerLauncher implements View.OnClickListener {
	final MainActivity activity;

	PickerLauncher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, ImageAblumsActivity.class), 1);
	}
}
