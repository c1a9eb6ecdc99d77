/*
 * Password reset screen: the user requests an SMS code for a phone number, then submits the code
 * with a new password. sendCode checks the number, shows loading, starts a 60 second countdown
 * ticked by ResetPwdCountdownHandler and sends an SmsCodeSendTask answered by
 * InviteCodeRequestCallback. resetPassword fills the shared userInfo and sends a ResetPasswordTask
 * answered by ResetPwdSuccessCallback. One ResetPwdTextWatcher is attached to the code, phone and
 * password fields, and one ResetPwdClickListener to back, OK and resend.
 */
package com.cyneno.fire.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.request.ResetPasswordTask;
import app.request.SmsCodeSendTask;
import com.cyneno.RequestManager;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.PasswordEditText;
import com.cyneno.common.ui.WithClearEditText;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.login.http.mode.RegistUserInfo;

public class ResetPwdActivity extends BaseFireActivity{
	
	private final int defaultType = 1;
	private BackBarView backBar;
	private WithClearEditText phone;
	private EditText checkCode;
	private PasswordEditText password;
	private TextView countTimer;
	private TextView resendBtn;
	private TextView okBtn;
	/**
	 * Starts at 0, so the first onResume shows the send-code button instead of the timer.
	 * ResetPwdCountdownHandler decrements it on each tick.
	 */
	int countdown = 0;
	/**
	 * One instance is reused, and each resetPassword call overwrites it.
	 */
	private RegistUserInfo userInfo = new RegistUserInfo();
	
	private TextWatcher textWatcher = new ResetPwdTextWatcher(this);
	private View.OnClickListener clickListener = new ResetPwdClickListener(this);
	Handler countdownHandler = new ResetPwdCountdownHandler(this, Looper.getMainLooper());
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_find_pwd);
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		updateOkButton();
		updateCountdownView();
	}
	
	@Override
	protected void onDestroy() {
		// Removes queued ticks, so none runs after the activity is destroyed.
		countdownHandler.removeMessages(defaultType);
		super.onDestroy();
	}
	
	final void updateOkButton() {
		boolean enabled;
		boolean validPhone = StringUtils.isMobileNumber(phone.getText().toString());
		// Needs a valid phone and a password of at least 6 characters; the check code is not part
		// of the test. Example: password "12345" gives 6 > 6, which is false, so OK stays
		// disabled.
		enabled = validPhone & password.getText().toString().length() + 1 > 6;
		if (!enabled) {
			okBtn.setEnabled(enabled);
		} else {
			okBtn.setEnabled(true);
		}
	}
	
	final void updateCountdownView() {
		if (countdown > 0) {
			countTimer.setVisibility(View.VISIBLE);
			resendBtn.setVisibility(View.GONE);
		} else {
			countTimer.setVisibility(View.GONE);
			resendBtn.setVisibility(View.VISIBLE);
		}
		countTimer.setText(getString(R.string.fire_regist_time_count, countdown));
	}
 	
	private void initViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setTitle(R.string.fire_reset_pwd);
		phone = (WithClearEditText) findViewById(R.id.phone);
		countTimer = (TextView) findViewById(R.id.count_timer);
		resendBtn = (TextView) findViewById(R.id.resend_btn);
		password = (PasswordEditText) findViewById(R.id.password);
		// Label for the first request; startCountdown changes it to the resend text.
		resendBtn.setText(R.string.fire_find_pwd_send_code);
		okBtn = (TextView) findViewById(R.id.ok_btn);
		checkCode = (EditText) findViewById(R.id.check_code);
		checkCode.addTextChangedListener(textWatcher);
		phone.addTextChangedListener(textWatcher);
		password.addTextChangedListener(textWatcher);
		bindListeners();
	}
	
	private void bindListeners() {
		backBar.setBackClickListener(clickListener);
		okBtn.setOnClickListener(clickListener);
		resendBtn.setOnClickListener(clickListener);
	}
	
	final void resetPassword() {
		showLoading("");
		// Values are sent as typed, without trimming.
		userInfo.setCode(checkCode.getText().toString());
		userInfo.setPhone(phone.getText().toString());
		userInfo.setPassword(password.getText().toString());
		ResetPasswordTask task = new ResetPasswordTask(new ResetPwdSuccessCallback(this, this, loadingDialog), userInfo);
		RequestManager.getInstance().execute(task);
	}
	
	final void sendCode() {
		// An invalid number shows an error toast and returns without starting the countdown or
		// sending a request.
		if (!StringUtils.isMobileNumber(phone.getText().toString())) {
			postToastRes(R.string.fire_regist_phone_error);
			return;
		} 
		showLoading("");
		startCountdown();
		SmsCodeSendTask smsTask = new SmsCodeSendTask(phone.getText().toString(), new InviteCodeRequestCallback(this, this, loadingDialog));
		RequestManager.getInstance().execute(smsTask);
	}
	
	private void startCountdown() {
		// Queued ticks are removed before the immediate first tick, so a repeated send restarts at
		// 60 with a single tick chain.
		countdown = 60;
		countdownHandler.removeMessages(defaultType);
		countdownHandler.sendEmptyMessage(defaultType);
		resendBtn.setText(R.string.fire_regist_resend);
	}
}
