package com.cyneno.im;

/**
 * Receives the result of IMContext.logout. onLogoutSuccess runs after the stored credentials are
 * cleared.
 */
public interface LogoutListener {
    void onLogoutSuccess();

    void onLogoutError(int code, String error);
}
