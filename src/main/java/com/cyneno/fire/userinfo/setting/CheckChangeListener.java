/*
 * Routes the push screen's two switches, told apart by view id, to the matching setting on the
 * activity.
 */
package com.cyneno.fire.userinfo.setting;

import android.widget.CompoundButton;

import com.cyneno.fire.R;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	private final PushActivity activity;

	CheckChangeListener(PushActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Any other button id is ignored, so a new switch needs its own branch here.
		if (buttonView.getId() == R.id.switch_order) {
			activity.setOrderPush(isChecked);
		} else if (buttonView.getId() == R.id.switch_chat) {
			activity.setChatPush(isChecked);
		}
	}
}
