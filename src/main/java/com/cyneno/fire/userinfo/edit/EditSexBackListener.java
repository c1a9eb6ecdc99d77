/*
 * Back button handler for EditSexActivity; it closes the screen without submitting the choice.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditSexBackListener implements View.OnClickListener {

    final EditSexActivity activity;

    EditSexBackListener(EditSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
