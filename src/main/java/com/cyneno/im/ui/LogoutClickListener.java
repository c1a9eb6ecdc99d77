package com.cyneno.im.ui;

import android.view.View;

import com.hyphenate.chat.EMClient;

class LogoutClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    LogoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Passes false, unlike logout which passes true, and leaves IMContext's stored
        // credentials untouched.
        EMClient.getInstance().logout(false, new LogoutResultCallback(this));
    }

}
