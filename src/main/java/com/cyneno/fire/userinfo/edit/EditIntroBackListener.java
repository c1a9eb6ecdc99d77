/*
 * Back button handler for EditIntrroduceActivity; it closes the screen without calling save.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditIntroBackListener implements View.OnClickListener {

    final EditIntrroduceActivity activity;

    EditIntroBackListener(EditIntrroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
