/*
 * Lets a logged-in user change the password: the OK button sends the old and new password text as
 * a ModifyPasswordTask, and the screen closes only after an event bus event of type 6 arrives. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so it gets events
 * only between those two calls. ChangePwdCallback handles the request result and
 * ChangePwdClickListener routes the back and OK clicks.
 */
package com.cyneno.fire.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.request.ModifyPasswordTask;
import com.cyneno.RequestManager;
import com.cyneno.common.ui.PasswordEditText;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import event.BusEvent;
import event.BusEventListener;
import event.EventBus;

public class ChangePwdActivity extends BaseFireActivity implements
		BusEventListener {
	
	private BackBarView backBar;
	private PasswordEditText oldPassword;
	PasswordEditText newPassword;
	TextView okBtn;
	
	/**
	 * One listener serves both the back bar and the OK button and tells them apart by view id.
	 */
	private View.OnClickListener clickListener = new ChangePwdClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_login_change_pwd);
		EventBus.getInstance().register(this);
		initViews();
	}
	
	private void initViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setTitle(R.string.fire_login_change_pwd);
		oldPassword = (PasswordEditText) findViewById(R.id.old_password);
		newPassword = (PasswordEditText) findViewById(R.id.new_password);
		okBtn = (TextView) findViewById(R.id.ok_btn);
		newPassword.addTextChangedListener(new ChangePwdTextWatcher(this));
		bindListeners();
	}
	
	private void bindListeners() {
		backBar.setBackClickListener(clickListener);
		okBtn.setOnClickListener(clickListener);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(this);
	}
	
	final void submit() {
		// The loading dialog stays up until ChangePwdCallback.onError or the type 6 event
		// dismisses it.
		showLoading("");
		ModifyPasswordTask task = new ModifyPasswordTask(
				new ChangePwdCallback(this, this), oldPassword.getText().toString(),
				newPassword.getText().toString());
		RequestManager.getInstance().execute(task);
	}

	@Override
	public void onEvent(BusEvent event) {
		switch (event.getType()) {
		// event type posted once the user is logged in again with the new password
		case 6:
			// Hides the loading dialog, shows the success toast, then opens the login screen and
			// finishes this one, so back does not return here.
			dismissLoading();
			postToastRes(R.string.fire_login_chage_pwd_success);
			LoginUtils.gotoLogin(this);
			finish();
			break;
		default:
			break;
		}
	}
}
