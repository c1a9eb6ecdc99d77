/*
 * Shows an invite code entry screen. Its close and next buttons share one InviteCodeClickListener,
 * and both lead on to RegedistStepThreeActivity; only next passes the typed code along. The
 * inviteCode field is package-visible, so the listener can read its text.
 */
package com.cyneno.fire.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;

public class InviteCodeActivity extends BaseFireActivity {
	
	private TextView closeBtn;
	private TextView nextBtn;
	EditText inviteCode;
	
	private View.OnClickListener clickListener = new InviteCodeClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_login_invite_code);
		initViews();
	}
	
	private void initViews() {
		closeBtn = (TextView) findViewById(R.id.close_btn);
		nextBtn = (TextView) findViewById(R.id.next_btn);
		inviteCode = (EditText) findViewById(R.id.invite_code);
		closeBtn.setOnClickListener(clickListener);
		nextBtn.setOnClickListener(clickListener);
	}
}
