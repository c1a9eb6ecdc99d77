/*
 * Final registration screen, where the user enters a nickname and picks a sex from the radio
 * group; its back button is hidden. The OK button is enabled only while the nickname has non-blank
 * text, and updateOkButton checks this on every resume. A StepThreeTextWatcher is attached to the
 * nickname field, and a StepThreeClickListener handles OK.
 */
package com.cyneno.fire.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

public class RegedistStepThreeActivity extends BaseFireActivity {
	
	/**
	 * Intent extra key under which InviteCodeClickListener passes the typed invite code.
	 */
	public static final String INVITE_CODE_EXTRA = "regedist.invite.code";
	
	private BackBarView backBar;
	RadioGroup sex;
	private TextView okBtn;
	TextView nickName;
	
	private final int defaultType = 1;
	
	private Handler handler = new StepThreeHandler(this, Looper.getMainLooper());
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_regedist_step_three);
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		updateOkButton();
	}
	
	private void initViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setTitle(R.string.fire_regist_comlete_data);
		backBar.setBackBtnVisible(false);
		sex = (RadioGroup) findViewById(R.id.sex);
		okBtn = (TextView) findViewById(R.id.ok_btn);
		nickName = (EditText) findViewById(R.id.nick_name);
		nickName.addTextChangedListener(new StepThreeTextWatcher(this));
		bindListeners();
	}
	
	private void bindListeners() {
		okBtn.setOnClickListener(new StepThreeClickListener(this));
	}
	
	final void updateOkButton() {
		// The text is trimmed first, so "  " keeps OK disabled while " a " enables it.
		if (nickName.getText().toString().trim().length() > 0) {
			okBtn.setEnabled(true);
		} else {
			okBtn.setEnabled(false);
		}
	}
}
