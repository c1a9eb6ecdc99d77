/*
 * The title bar's right-hand action opens the logout dialog through LoginUtils, passing the
 * activity's loading dialog, which MainHandler dismisses on a logout result.
 */
package com.cyneno.fire.milanix;

import android.view.View;

import com.cyneno.fire.login.LoginUtils;

class MainRightClickListener implements View.OnClickListener {
    private final MilanixMainActivity activity;

    MainRightClickListener(MilanixMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginUtils.showLogoutDialog(activity, activity.loadingDialog);
    }
}
