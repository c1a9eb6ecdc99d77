/*
 * On every focus change, gained or lost, asks EditIntrroduceActivity to refresh its clear button
 * visibility; hasFocus itself is not used.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

class EditIntroFocusListener implements View.OnFocusChangeListener {

    final EditIntrroduceActivity activity;

    EditIntroFocusListener(EditIntrroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.updateClearVisibility();
    }
}
