/*
 * Runs when the agreement dialog is dismissed and submits the application only if the stored
 * agreement flag is true, so refusing without an earlier agreement submits nothing.
 */
package com.cyneno.fire.invite;

import android.content.DialogInterface;

import com.cyneno.common.PreferenceHelper;

class AgreementDismissListener implements DialogInterface.OnDismissListener {

    final InviteActivity activity;

    AgreementDismissListener (InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
      if (PreferenceHelper.getBoolean("agree.service.agreement", false)) {
        activity.submitApply();
      }
    }
}
