/*
 * Closes the invite page when its back button is tapped. Any other view is ignored.
 */
package com.cyneno.fire.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

import com.cyneno.fire.R;

class UserInviteClickListener implements OnClickListener {

	final UserInviteActivity activity;

	UserInviteClickListener(UserInviteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_btn:
			activity.closePage();
			break;
		default:
			break;
		}
	}
}
