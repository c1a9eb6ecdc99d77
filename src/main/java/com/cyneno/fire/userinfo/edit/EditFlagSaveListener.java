/*
 * Lets a view click trigger EditFlagActivity.saveFlags; the listener holds no state beyond the
 * activity reference.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

/**
 * Save button handler; forwards to saveFlags.
 */
class EditFlagSaveListener implements View.OnClickListener {

    final EditFlagActivity activity;

    EditFlagSaveListener(EditFlagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveFlags();
    }
}
