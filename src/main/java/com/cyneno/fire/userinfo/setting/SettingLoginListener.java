/*
 * Keeps the settings activity; LoginListener declares no methods to implement.
 */
package com.cyneno.fire.userinfo.setting;

class SettingLoginListener implements LoginListener {
	private final SettingActivity activity;

	SettingLoginListener(SettingActivity activity) {
		this.activity = activity;
	}
}
