/*
 * Main settings screen where one SettingClickListener serves the back bar and each row, and the
 * apply button shows only for a logged-in user. The cache size label is refreshed on each resume.
 * The activity is registered with EventBus between onCreate and onDestroy, and while registered it
 * turns events 6 and 7 into messages for SettingHandler. Helper methods open the question and
 * about screens, check for updates and show the logout dialog, reusing loadingDialog when a wait
 * is involved.
 */
package com.cyneno.fire.userinfo.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.util.TextFormater;
import com.cyneno.common.AppVersion;
import com.cyneno.common.FileUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.about.AboutActivity;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.login.LoginUtils;
import cache.CacheManager;
import event.BusEvent;
import event.BusEventListener;
import event.EventBus;
import update.UpdateManager;

/**
 * 设置首页
 */
public class SettingActivity extends BaseFireActivity implements BusEventListener {

	private BackBarView backBar;

	/**
	 * 消息推送设置按钮
	 */
	private LinearLayout pushButton;
	private LinearLayout resetButton;
	private LinearLayout clearCacheButton;
	private LinearLayout aboutButton;
	private LinearLayout versionButton;

	private TextView sizeText;

	private Button applyButton;

	private final int typeA = 1;
	private final int typeB = 2;

	Handler handler = new SettingHandler(this);
	private View.OnClickListener clickListener = new SettingClickListener(this);
	LoginListener loginListener = new SettingLoginListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_setting_activity);

		// onDestroy pairs this with unregister.
		EventBus.getInstance().register(this);

		backBar = (BackBarView) findViewById(R.id.back_bar);
		pushButton = (LinearLayout) findViewById(R.id.btn_push);
		resetButton = (LinearLayout) findViewById(R.id.btn_reset);
		clearCacheButton = (LinearLayout) findViewById(R.id.clear_cache);
		aboutButton = (LinearLayout) findViewById(R.id.btn_about);

		applyButton = (Button) findViewById(R.id.btn_apply);

		sizeText = (TextView) findViewById(R.id.size);

		versionButton = (LinearLayout) findViewById(R.id.btn_check_version);

		TextView currentVersion = (TextView) findViewById(R.id.version);
		currentVersion.setText(getString(R.string.fire_setting_current_version, AppVersion.versionName));

		backBar.setBackClickListener(clickListener);
		pushButton.setOnClickListener(clickListener);
		resetButton.setOnClickListener(clickListener);
		clearCacheButton.setOnClickListener(clickListener);
		aboutButton.setOnClickListener(clickListener);
		applyButton.setOnClickListener(clickListener);
		versionButton.setOnClickListener(clickListener);
		findViewById(R.id.btn_question).setOnClickListener(clickListener);

		// Login state is read once, here.
		if (LoginUtils.isLoggedIn()) {
			applyButton.setVisibility(View.VISIBLE);
		} else {
			applyButton.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Recomputed on each resume, so a size shown before leaving for another screen is
		// refreshed on return.
		updateCacheSize();
	}

	final void updateCacheSize() {
		// Measures the parent folder of the cache directory, not the cache folder alone, and
		// formats the byte count with TextFormater.getDataSize.
		long size = FileUtils.getFolderSize(CacheManager.getCache(this).getParent());
		sizeText.setText(TextFormater.getDataSize(size));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(this);
	}

	final void exit() {
		finish();
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	final void openQuestion() {
		startActivity(new Intent(this, QuestionActivity.class));
	}

	/**
	 * 检查更新
	 */
	final void checkUpdate() {

		showLoading("");

		UpdateManager manager = new UpdateManager(this);
		// The loading dialog shown just before is handed to UpdateManager together with this
		// activity.
		manager.checkUpdate(this, true, loadingDialog);

	}

	/**
	 * 打开关于界面
	 */
	final void openAbout() {
		startActivity(new Intent(this, AboutActivity.class));
	}

	final void logout() {
		// Returns early while a loading dialog is up, so a second tap cannot open another logout
		// dialog during a running task.
		if (loadingDialog.isLoading()) {
			return;
		}
		LoginUtils.showLogoutDialog(this, loadingDialog);
	}

	private void login() {
		LoginUtils.imLogout(this);
	}

	@Override
	public void onEvent(BusEvent event) {
		switch (event.getType()) {
		case 6:
			// Both events post what typeA (1) and differ only in arg1, which is 1 for event 6 and
			// 0 for event 7. The work then runs on the thread that owns handler, which is the
			// thread that built the activity.
			handler.sendMessage(handler.obtainMessage(typeA, typeA, 0, null));
			break;
		case 7:
			handler.sendMessage(handler.obtainMessage(typeA, 0, 0, null));
			break;
		}
	}

}
