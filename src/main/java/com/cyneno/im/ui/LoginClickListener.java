/*
 * Sends the typed username and password straight to the SDK login, bypassing IMContext, so nothing
 * is stored there; LoginResultCallback receives the result.
 */
package com.cyneno.im.ui;

import android.view.View;

import com.hyphenate.chat.EMClient;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EMClient.getInstance().login(activity.usernameInput.getText().toString(), activity.passwordInput.getText().toString(), new LoginResultCallback(this));
    }
}
