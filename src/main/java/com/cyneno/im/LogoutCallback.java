/*
 * Completes IMContext.logout. On success it clears the stored user ID and password, which stops
 * ensureLoggedIn and getUnreadCount from acting, then notifies the listener. On error the
 * credentials are kept and the listener is told. A null listener is allowed.
 */
package com.cyneno.im;

import com.hyphenate.EMCallBack;

final class LogoutCallback implements EMCallBack {
    final LogoutListener logoutListener;

    LogoutCallback(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void onSuccess() {
        IMContext.currentUserId = null;
        IMContext.currentPassword = null;
        if (logoutListener != null) {
            logoutListener.onLogoutSuccess();
        }
    }

    @Override
    public void onError(int code, String error) {
        if (logoutListener != null) {
            logoutListener.onLogoutError(code, error);
        }
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
