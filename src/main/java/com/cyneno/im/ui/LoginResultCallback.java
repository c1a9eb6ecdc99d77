/*
 * Handles the SDK result of a login started from LoginActivity. Success opens ImMainActivity and
 * finishes the login screen, failure posts LoginFailureToast to the UI thread, and progress is
 * ignored.
 */
package com.cyneno.im.ui;

import android.content.Intent;

import com.hyphenate.EMCallBack;

class LoginResultCallback implements EMCallBack {
    final LoginClickListener loginClickListener;

    LoginResultCallback(LoginClickListener loginListener) {
        loginClickListener = loginListener;
    }

    @Override
    public void onSuccess() {
        loginClickListener.activity.startActivity(new Intent(loginClickListener.activity, ImMainActivity.class));
        loginClickListener.activity.finish();
    }

    @Override
    public void onProgress(int i, String s) {

    }

    @Override
    public void onError(int i, String s) {
        loginClickListener.activity.runOnUiThread(new LoginFailureToast(this));
    }
}
