/*
 * Click handler that calls EditIntrroduceActivity.save on every click; it keeps no state of its
 * own.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditIntroSaveListener implements View.OnClickListener {

    final EditIntrroduceActivity activity;

    EditIntroSaveListener(EditIntrroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.save();
    }
}
