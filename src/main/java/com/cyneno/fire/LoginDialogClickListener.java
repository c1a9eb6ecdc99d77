/*
 * Handles the login button of the token-invalid dialog: it opens login, dismisses the
 * application's shared dialog and finishes the screen that showed it, unless that screen is
 * MainActivity.
 */
package com.cyneno.fire;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.main.MainActivity;

class LoginDialogClickListener implements View.OnClickListener {
	final TokenInvalidListener parent;
	final Context context;

	LoginDialogClickListener(TokenInvalidListener parent, Context context) {
		this.parent = parent;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		LoginUtils.gotoLogin(context);

		parent.application.tokenInvalidDialog.dismiss();
		if(context instanceof Activity
				&& !(context instanceof MainActivity)){
			((Activity) context).finish();
		}
	}
}
