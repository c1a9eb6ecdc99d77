/*
 * Keeps the nickname screen's save button in step with the text by asking the activity to
 * recompute it after each edit.
 */
package com.cyneno.fire.userinfo.edit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the save button after every edit of the nickname.
 */
class EditNickNameTextWatcher implements TextWatcher {

    final EditNickNameActivity activity;

    EditNickNameTextWatcher(EditNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The other two hooks stay empty, so the update runs after each change, on the finished text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.updateRightButton();
    }
}
