package com.cyneno.fire.login;

import android.content.Context;

import com.cyneno.im.LogoutListener;

import java.util.HashSet;

/**
 * Login state is cleared whether the IM logout succeeds or fails. Only success also resets the
 * push alias to the tag "all".
 */
final class ImLoginCallback implements LogoutListener {

	ImLoginCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onLogoutError(int i, String s) {
		LoginUtils.clearLoginState();
	}

	@Override
	public void onLogoutSuccess() {
		LoginUtils.setJPushAlias(context, "", new HashSet());
		LoginUtils.clearLoginState();
	}

	final Context context;
}
