package com.cyneno.im;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.cyneno.common.Logger;

import event.EventBus;

/**
 * Holds the credentials so a failed attempt can be repeated.
 */
final class LoginCallback implements EMCallBack {
    final String userId;
    final String password;

    LoginCallback(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    @Override
    public void onSuccess() {
        // Lets bus subscribers refresh unread counts once the login succeeds.
        EventBus.getInstance().post(new UnreadMessageEvent());
        Logger.log("IMContext", "IMContext,onSuccess,userId = " + userId);
        Logger.log("IMContext", "IMContext,onSuccess,current = " + EMClient.getInstance().getCurrentUser());
    }

    @Override
    public void onProgress(int progress, String status) {
        Logger.log("IMContext", "IMContext,onProgress,progress = " + progress + ",status = " + status);
    }

    @Override
    public void onError(int code, String error) {
        Logger.log("IMContext", "IMContext,onError,code = " + code + ",error = " + error);
        // Every failure calls login again with the same credentials.
        IMContext.login(userId, password);
    }
}
