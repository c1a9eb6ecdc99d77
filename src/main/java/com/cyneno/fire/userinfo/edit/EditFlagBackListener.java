/*
 * Back button handler for EditFlagActivity; it closes the screen without saving the current flag
 * choices.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditFlagBackListener implements View.OnClickListener {

    final EditFlagActivity activity;

    EditFlagBackListener(EditFlagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
