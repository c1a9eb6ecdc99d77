/*
 * Completes an IM logout. Either outcome clears the saved login state, and success first resets
 * the push alias to empty with the single tag all.
 */
package com.cyneno.fire.login;

import android.content.Context;

import com.cyneno.im.LogoutListener;

import java.util.HashSet;

final class ImLogoutCallback implements LogoutListener {

	ImLogoutCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onLogoutError(int code, String error) {
		LoginUtils.clearLoginState();
	}

	@Override
	public void onLogoutSuccess() {
		LoginUtils.setJPushAlias(context, "", new HashSet());
		LoginUtils.clearLoginState();
	}

	final Context context;
}
