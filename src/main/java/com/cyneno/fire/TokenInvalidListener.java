package com.cyneno.fire;

import android.app.Activity;
import android.content.Context;

import app.task.AuthErrorHandler;
import com.cyneno.ServerConfig;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.login.LoginUtils;

class TokenInvalidListener implements AuthErrorHandler {
	final FireApplication application;
	
	TokenInvalidListener(FireApplication application) {
		this.application = application;
	}

	@Override
	public synchronized void onAuthError(Context context) {
		if(StringUtils.isEmpty(ServerConfig.getServerUrl())){
			return;
		}
		if (context == null) {
			return;
		}
		if (!(context instanceof Activity)) {
			return;
		}
		// A finishing screen, such as the splash that hands over right after its login starts,
		// has no window left for the dialog; the screen after it asks again.
		if (((Activity) context).isFinishing()) {
			return;
		}
		if (application.tokenInvalidDialog != null && application.tokenInvalidDialog.isShowing()) {
			return;
		}

		application.tokenInvalidDialog = new CommonDialog(context);
		LoginUtils.imLogout(context);

		application.tokenInvalidDialog.setContentText(R.string.fire_invalidate_tokne).setSingleButton(R.string.fire_login, new LoginDialogClickListener(this, context));
		application.tokenInvalidDialog.show();
	}

}
