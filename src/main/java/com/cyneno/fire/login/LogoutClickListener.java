/*
 * Confirm action of the logout dialog. It shows the supplied callback with empty text, then runs
 * LogoutRunnable on a new thread, which reads this listener's context to start the IM logout.
 */
package com.cyneno.fire.login;

import android.content.Context;
import android.view.View;

import com.cyneno.common.ApiCallbackListener;

final class LogoutClickListener implements View.OnClickListener {

	LogoutClickListener(ApiCallbackListener callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		callback.show("");
		new Thread(new LogoutRunnable(this)).start();
	}

	final ApiCallbackListener callback;
	final Context context;
}
