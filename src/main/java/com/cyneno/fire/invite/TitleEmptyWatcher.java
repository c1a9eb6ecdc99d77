/*
 * Applies the same flip detection to the describe field: updateCheckFlags runs only when its text
 * turns empty or non-empty, not on every keystroke.
 */
package com.cyneno.fire.invite;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TitleEmptyWatcher implements TextWatcher {

    final InviteActivity activity;
    private boolean hasText;

    TitleEmptyWatcher (InviteActivity activity) {
        this.activity = activity;
        hasText = false;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // hasInput is true when the field has text.
        boolean hasInput = false;
        if (!TextUtils.isEmpty(activity.describeInput.getText().toString())) {
            hasInput = true;
        }
        // Starting from hasText false, the first edit that leaves text triggers a recheck; later
        // edits that keep text do not.
        if (hasInput != hasText) {
            hasText = hasInput;
            activity.updateCheckFlags();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
