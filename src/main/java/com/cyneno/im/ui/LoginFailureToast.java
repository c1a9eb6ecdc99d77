/*
 * Shows a short failure toast using the application context reached through the callback chain;
 * LoginResultCallback posts it through runOnUiThread from its error callback.
 */
package com.cyneno.im.ui;

import android.widget.Toast;

class LoginFailureToast implements Runnable {
    final LoginResultCallback loginResultCallback;

    LoginFailureToast(LoginResultCallback loginResultCallback) {
        this.loginResultCallback = loginResultCallback;
    }

    @Override
    public void run() {
        Toast.makeText(
                loginResultCallback.loginClickListener.activity.getApplicationContext(),
                "登录失败",
                Toast.LENGTH_SHORT).show();
    }
}
