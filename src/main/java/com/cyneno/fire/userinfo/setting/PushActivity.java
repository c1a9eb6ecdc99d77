/*
 * Settings screen with two switches for order push and chat push. loadSettings reads both stored
 * flags and sets the switches. setOrderPush switches PushManager and then stores its flag, while
 * setChatPush only stores its flag. The back key finishes the activity through exit.
 */
package com.cyneno.fire.userinfo.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.messagepush.PushManager;

/**
 * 消息推送设置界面
 * 
 */
public class PushActivity extends BaseFireActivity {
	private final String tag = PushActivity.class.getSimpleName();

	private BackBarView backBar;
	SwitchButton orderSwitch;
	SwitchButton chatSwitch;

	private CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeListener(this);
	private View.OnClickListener backClickListener = new PushBackListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_setting_push_activity);

		backBar = (BackBarView) findViewById(R.id.back_bar);
		orderSwitch = (SwitchButton) findViewById(R.id.switch_order);
		chatSwitch = (SwitchButton) findViewById(R.id.switch_chat);

		// The listeners are attached before loadSettings. If setChecked notifies them, the stored
		// values are written back, and the order value is also passed to PushManager.
		orderSwitch.setOnCheckedChangeListener(checkListener);
		chatSwitch.setOnCheckedChangeListener(checkListener);

		backBar.setBackClickListener(backClickListener);

		loadSettings();

	}

	/**
	 * 加载消息设置
	 */
	private void loadSettings() {
		// A missing key reads as true, so push is on until it is turned off.
		boolean orderPush = PreferenceHelper.getBoolean("setting.order.push", true);
		orderSwitch.setChecked(orderPush);

		boolean chatPush = PreferenceHelper.getBoolean("setting.chat.push", true);
		chatSwitch.setChecked(chatPush);
		Log.d(tag, "get push order : " + orderPush + " | chat : " + chatPush);

	}

	void setOrderPush(boolean isChecked) {
		Log.d(tag, "order push checked : " + isChecked);
		// Called with this activity as the context; the stored flag is written after the push
		// state changes.
		PushManager.getInstance().setPushEnabled(this, isChecked);
		PreferenceHelper.putBoolean("setting.order.push", isChecked);
	}

	/**
	 * Only the preference changes here. There is no PushManager call for chat.
	 */
	final void setChatPush(boolean isChecked) {
		Log.d(tag, "chat push checked : " + isChecked);
		PreferenceHelper.putBoolean("setting.chat.push", isChecked);
	}

	final void exit() {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back handling with exit, which finishes the activity.
		exit();
	}
}
