/*
 * Save button handler for EditSexActivity; each click runs submitSex with the current choice.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditSexSaveListener implements View.OnClickListener {

    final EditSexActivity activity;

    EditSexSaveListener(EditSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitSex();
    }
}
