/*
 * Back button handler for EditNickNameActivity; it closes the screen without submitting the
 * nickname.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditNickNameBackListener implements View.OnClickListener {

    final EditNickNameActivity activity;

    EditNickNameBackListener(EditNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
