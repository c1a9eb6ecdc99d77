/*
 * Dialog button handler that starts the system settings screen, then dismisses the dialog and
 * finishes the invite activity; settings is launched while the activity is still alive.
 */
package com.cyneno.fire.invite;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.cyneno.common.ui.CommonDialog;

class OpenSettingsListener implements View.OnClickListener {

    final InviteActivity activity;
    final CommonDialog dialog;

    OpenSettingsListener (InviteActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
        dialog.dismiss();
        activity.finish();
    }
}
