package com.cyneno.fire.userinfo.setting;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.main.MainActivity;

/**
 * Message 1 carries the logout result in arg1: 1 goes back to the main screen, 0 shows the failure.
 * A logout that the settings screen did not start (its loading dialog is not showing), such as the
 * one after a password change, leaves the route to the screen that started it.
 */
class SettingHandler extends Handler {
	private final SettingActivity activity;

	SettingHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 1) {
			return;
		}
		boolean ownLogout = activity.loadingDialog.isLoading();
		activity.dismissLoading();
		if (msg.arg1 == 1) {
			if (!ownLogout) {
				return;
			}
			Intent i = new Intent(activity, MainActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(i);
			activity.finish();
		} else {
			CommonUtils.showShortToastRes(activity, R.string.fire_setting_logout_failed);
		}
	}
}
