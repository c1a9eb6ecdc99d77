/*
 * Click handler for a dialog button that finishes the invite activity and then dismisses the
 * dialog that hosted the button.
 */
package com.cyneno.fire.invite;

import android.view.View;

import com.cyneno.common.ui.CommonDialog;

class DialogFinishListener implements View.OnClickListener {

    final InviteActivity activity;
    final CommonDialog dialog;

    DialogFinishListener (InviteActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
