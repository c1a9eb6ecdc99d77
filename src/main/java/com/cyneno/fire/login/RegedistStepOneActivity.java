/*
 * First registration screen: the user enters a phone number, password and SMS code, accepts the
 * agreement and registers. requestCode resets the shared countdown field to 60 and posts a type 1
 * message to countdownHandler, a StepOneHandler, then sends an SmsCodeSendTask.
 * updateCountdownView switches between the timer and the resend button. register builds a
 * RegistUserInfo, validates it and sends a RegisterTask. The next button's state comes from
 * updateNextButton, and one StepOneClickListener handles every clickable view.
 */
package com.cyneno.fire.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.request.RegisterTask;
import app.request.SmsCodeSendTask;
import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.PasswordEditText;
import com.cyneno.common.ui.WithClearEditText;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.login.http.mode.RegistUserInfo;

public class RegedistStepOneActivity extends BaseFireActivity {
	
	private BackBarView backBar;
	private WithClearEditText phone;
	private PasswordEditText password;
	private TextView loginBtn;
	private EditText checkCode;
	private TextView agreement;
	ImageView checkBox;
	private TextView nextBtn;
	private TextView countTimer;
	private TextView resendBtn;
	
	private final int defaultType = 1;
	
	/**
	 * Seconds left before a new code can be requested. startCountdown resets it to 60, and
	 * updateCountdownView shows the timer while it is above zero.
	 */
	int countdown = 60;
	private View.OnClickListener clickListener = new StepOneClickListener(this);
	private TextWatcher textWatcher = new StepOneTextWatcher(this);
	Handler countdownHandler = new StepOneHandler(this, Looper.getMainLooper());
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_regedist_step_one);
		initViews();
	}

	@Override
	protected void onDestroy() {
		// Drops pending countdown messages before teardown, so none is handled after the activity
		// is destroyed.
		countdownHandler.removeMessages(defaultType);
		super.onDestroy();
	}
	
	private void initViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setBackClickListener(new BackClickListener(this));
		backBar.setTitle(R.string.fire_regist_phone);
		phone = (WithClearEditText) findViewById(R.id.phone);
		password = (PasswordEditText) findViewById(R.id.password);
		nextBtn = (TextView) findViewById(R.id.next_btn);
		loginBtn = (TextView) findViewById(R.id.login_btn);
		countTimer = (TextView) findViewById(R.id.count_timer);
		resendBtn = (TextView) findViewById(R.id.resend_btn);
		checkCode = (EditText) findViewById(R.id.check_code);
		agreement = (TextView) findViewById(R.id.agreement);
		checkBox = (ImageView) findViewById(R.id.check_box);
		// The agreement box starts checked, so at first only the phone and password decide the
		// next button.
		checkBox.setSelected(true);
		loginBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		loginBtn.getPaint().setAntiAlias(true);
		agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		agreement.getPaint().setAntiAlias(true);
		addTextWatchers();
		bindListeners();
	}
	
	private void bindListeners() {
		backBar.setBackClickListener(clickListener);
		nextBtn.setOnClickListener(clickListener);
		loginBtn.setOnClickListener(clickListener);
		resendBtn.setOnClickListener(clickListener);
		checkBox.setOnClickListener(clickListener);
		agreement.setOnClickListener(clickListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Recomputes the next button each time the screen comes back to the foreground.
		updateNextButton();
	}
	
	final void requestCode() {
		// An invalid number shows an error and returns before the countdown starts, so no request
		// is sent.
		if (!StringUtils.isMobileNumber(phone.getText().toString())) {
			CommonUtils.showLongToastRes(this, R.string.fire_regist_phone_error);
			return;
		}
		// The countdown starts before the request is sent, so the resend button is hidden at once.
		startCountdown();
		showLoading("");
		SmsCodeSendTask smsTask = new SmsCodeSendTask(phone.getText().toString(), new InviteCodeCallback(this, this, loadingDialog));
		RequestManager.getInstance().execute(smsTask);
	}

	final void register() {
		RegistUserInfo userInfo = new RegistUserInfo();
		// Each field is trimmed before validation, so a password of only spaces counts as empty.
		userInfo.setCode(checkCode.getText().toString().trim());
		userInfo.setPassword(password.getText().toString().trim());
		userInfo.setPhone(phone.getText().toString().trim());
		if (!validateInput(userInfo)) {
			return;
		}
		showLoading("");
		RegisterTask registerTask = new RegisterTask(new RegisterCallback(this, this, loadingDialog), userInfo);
		RequestManager.getInstance().execute(registerTask);
	}
	
	private boolean validateInput(RegistUserInfo userInfo) {
		// Checks run in the order phone, code, password, and only the first failure is shown. A
		// valid phone with an empty code reports the code hint even if the password is also empty.
		boolean isCorrect = false;
		String phone = userInfo.getPhone();
		if (!StringUtils.isMobileNumber(phone)) {
			CommonUtils.showLongToastRes(this, R.string.fire_regist_phone_error);
		} else if (StringUtils.isEmpty(userInfo.getCode())) {
			CommonUtils.showLongToastRes(this, R.string.fire_regist_input_check_code_hint);
		} else if (StringUtils.isEmpty(userInfo.getPassword())) {
			CommonUtils.showLongToastRes(this, R.string.fire_regist_password_hint);
		} else {
			isCorrect = true;
		}
		return isCorrect;
	}

	private void startCountdown() {
		// The count is reset to 60 each time, and queued ticks are removed before the immediate
		// first one, so a second request does not leave two tick chains running.
		countdown = 60;
		resendBtn.setText(R.string.fire_regist_resend);
		countdownHandler.removeMessages(defaultType);
		countdownHandler.sendEmptyMessage(defaultType);
	}
	
	private void addTextWatchers() {
		phone.addTextChangedListener(textWatcher);
		password.addTextChangedListener(textWatcher);
	}

	final void updateNextButton() {
		boolean enabled;
		boolean validPhone = StringUtils.isMobileNumber(phone.getText().toString());
		// valid phone, password of at least 6 characters and accepted agreement
		enabled = validPhone & password.getText().toString().length() + 1 > 6 & checkBox.isSelected();
		// Example: a valid phone, "abcdef" and a checked box give 7 > 6 and true, which enables
		// next; unchecking the box disables it.
		nextBtn.setEnabled(enabled);
	}

	final void updateCountdownView() {
		// Above zero the timer shows and resend hides; at zero or below it is the other way round.
		// The timer text is set in both cases.
		if (countdown > 0) {
			countTimer.setVisibility(View.VISIBLE);
			resendBtn.setVisibility(View.GONE);
		} else {
			countTimer.setVisibility(View.GONE);
			resendBtn.setVisibility(View.VISIBLE);
		}
		countTimer.setText(getString(R.string.fire_regist_time_count, countdown));
	}

}
