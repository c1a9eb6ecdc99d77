/*
 * Starts the third registration step from either button on the invite code screen.
 */
package com.cyneno.fire.login;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;

class InviteCodeClickListener implements View.OnClickListener {

	final InviteCodeActivity activity;
	
	InviteCodeClickListener(InviteCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.close_btn) {
			// Close skips the code: the next screen starts without the invite code extra.
			Intent intent = new Intent(activity, RegedistStepThreeActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.next_btn) {
			Intent intent = new Intent(activity, RegedistStepThreeActivity.class);
			// The text is passed untrimmed, so an empty field still sends an empty string under
			// INVITE_CODE_EXTRA.
			intent.putExtra(RegedistStepThreeActivity.INVITE_CODE_EXTRA, activity.inviteCode.getText().toString());
			activity.startActivity(intent);
		}
	}
}
