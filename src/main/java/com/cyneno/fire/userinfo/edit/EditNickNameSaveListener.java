/*
 * Save button handler for EditNickNameActivity; each click runs submitNickName, which validates
 * and sends the trimmed name.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditNickNameSaveListener implements View.OnClickListener {

    final EditNickNameActivity activity;

    EditNickNameSaveListener(EditNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitNickName();
    }
}
