/*
 * Handles the result of a logout started from the settings screen. On success it finishes the
 * hosting activity and opens LoginActivity through the fragment. Progress and errors are ignored,
 * so a failed logout leaves the screen as it was.
 */
package com.cyneno.im.ui;

import android.content.Intent;

import com.hyphenate.EMCallBack;

class LogoutResultCallback implements EMCallBack {

    final LogoutClickListener logoutClickListener;

    LogoutResultCallback(LogoutClickListener logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
    }

    @Override
    public void onSuccess() {
        logoutClickListener.fragment.getActivity().finish();
        logoutClickListener.fragment.startActivity(new Intent(logoutClickListener.fragment.getActivity(), LoginActivity.class));
    }

    @Override
    public void onProgress(int i, String s) {

    }

    @Override
    public void onError(int i, String s) {

    }
}
