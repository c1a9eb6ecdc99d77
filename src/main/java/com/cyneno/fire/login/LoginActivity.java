/*
 * Phone and password login screen. The login button starts disabled and is turned on by
 * updateLoginButton; a click calls doLogin, which sends a LoginTask whose LoginSuccessCallback
 * stores the login and closes the screen. One LoginClickListener serves the back, login,
 * forgot-password and register views, and one LoginTextWatcher is attached to both input fields.
 */
package com.cyneno.fire.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.request.LoginTask;
import com.cyneno.RequestManager;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.PasswordEditText;
import com.cyneno.common.ui.WithClearEditText;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

public class LoginActivity extends BaseFireActivity {
	
	private BackBarView backBar;
	private WithClearEditText phone;
	private PasswordEditText password;
	private LinearLayout forgetLayout;
	private TextView loginBtn;
	private TextView registBtn;
	
	private final int defaultType = 1;
	
	private View.OnClickListener clickListener = new LoginClickListener(this);
	private TextWatcher textWatcher = new LoginTextWatcher(this);
	
	private Handler handler = new LoginToastHandler(this, Looper.getMainLooper());
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_login);
		initViews();
	}
	
	private void initViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setTitle(R.string.fire_login_phone);
		phone = (WithClearEditText) findViewById(R.id.phone);
		password = (PasswordEditText) findViewById(R.id.password);
		forgetLayout = (LinearLayout) findViewById(R.id.forget_layout);
		loginBtn = (TextView) findViewById(R.id.login_btn);
		backBar.setBackClickListener(clickListener);
		// Stays disabled until both fields pass the checks in updateLoginButton.
		loginBtn.setEnabled(false);
		loginBtn.setOnClickListener(clickListener);
		forgetLayout.setOnClickListener(clickListener);
		registBtn = (TextView) findViewById(R.id.regist_btn);
		registBtn.setOnClickListener(clickListener);
		addTextWatchers();
	}
	
	private void addTextWatchers() {
		phone.addTextChangedListener(textWatcher);
		password.addTextChangedListener(textWatcher);
	}

	/**
	 * Recomputes the button from the current text on every call, and the non-short-circuit & runs
	 * both checks. Example: a valid phone with password "12345" gives 5 + 1 > 6, which is false,
	 * so the button stays disabled; "123456" gives 7 > 6 and enables it.
	 */
	final void updateLoginButton() {
		boolean enabled;
		boolean validPhone = StringUtils.isMobileNumber(phone.getText().toString());
		// password needs at least 6 characters
		enabled = validPhone & password.getText().toString().length() + 1 > 6;
		loginBtn.setEnabled(enabled);
	}
	
	final void doLogin() {
		showLoading("");
		// The loading dialog shown above is handed to LoginSuccessCallback as its
		// ApiCallbackListener.
		LoginTask task = new LoginTask(new LoginSuccessCallback(this, this,
				loadingDialog), phone.getText().toString(), password.getText()
				.toString());
		RequestManager.getInstance().execute(task);
	}
}
