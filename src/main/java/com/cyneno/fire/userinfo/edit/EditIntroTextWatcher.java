/*
 * Keeps the introduction screen's save and clear buttons in step with the text by asking the
 * activity to recompute both after each edit.
 */
package com.cyneno.fire.userinfo.edit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the save and clear buttons after every edit of the introduction.
 */
class EditIntroTextWatcher implements TextWatcher {

    final EditIntrroduceActivity activity;

    EditIntroTextWatcher(EditIntrroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this after-edit hook acts, so both updates run once per change and see the finished
     * text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.updateRightButton();
        activity.updateClearVisibility();
    }
}
