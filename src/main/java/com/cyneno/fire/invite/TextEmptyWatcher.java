/*
 * Watches the price field and calls updateCheckFlags only when it flips between empty and
 * non-empty; e.g. typing "1" then "12" calls it once, and clearing back to "" calls it again.
 */
package com.cyneno.fire.invite;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TextEmptyWatcher implements TextWatcher {

    final InviteActivity activity;
    private boolean hasText;

    TextEmptyWatcher (InviteActivity activity) {
        this.activity = activity;
        hasText = false;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        boolean hasInput = false;
        // Reads priceInput, not charSequence; hasInput is true when the field has text.
        if (!TextUtils.isEmpty(activity.priceInput.getText().toString())) {
            hasInput = true;
        }
        // hasText starts false, so a first change that leaves text also counts as a flip.
        if (hasInput != hasText) {
            hasText = hasInput;
            activity.updateCheckFlags();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
