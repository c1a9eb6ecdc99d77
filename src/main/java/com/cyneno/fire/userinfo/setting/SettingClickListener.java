/*
 * Dispatches the settings screen's buttons by view id, either opening another screen directly or
 * handing the action to the activity.
 */
package com.cyneno.fire.userinfo.setting;

import android.content.Intent;
import android.view.View;

import java.io.File;

import com.cyneno.common.FileUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.login.ChangePwdActivity;
import cache.CacheManager;

class SettingClickListener implements View.OnClickListener {
	private final SettingActivity activity;

	SettingClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_push:
			activity.startActivity(new Intent(activity, PushActivity.class));
			break;
		case R.id.btn_reset:
			activity.startActivity(new Intent(activity, ChangePwdActivity.class));
			break;
		case R.id.clear_cache:
			// Only the direct entries of the cache directory are deleted, one by one; listFiles
			// returns null when the directory is missing or unreadable, hence the check.
			File[] files = CacheManager.getCache(activity).listFiles();
			if (files != null) {
				for (File file : files) {
					FileUtils.deleteFile(file.getPath());
				}
			}
			// Runs even when nothing was deleted, so the shown size matches the directory after
			// clearing.
			activity.updateCacheSize();
			break;
		case R.id.btn_about:
			activity.openAbout();
			break;
		case R.id.btn_apply:
			activity.logout();
			break;
		case R.id.btn_check_version:
			activity.checkUpdate();
			break;
		case R.id.btn_question:
			activity.openQuestion();
			break;
		// Any id without its own case exits the screen, so a new button wired to this listener
		// needs a case.
		default:
			activity.exit();
			break;
		}
	}
}
