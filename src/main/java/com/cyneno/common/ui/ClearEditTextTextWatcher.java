/*
 * Forwards all three text callbacks of a WithClearEditText to its external watcher, if one is set;
 * the owner's field is read on each call, so replacing that watcher takes effect at once.
 */
package com.cyneno.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ClearEditTextTextWatcher implements TextWatcher {

    final WithClearEditText owner;

    ClearEditTextTextWatcher(WithClearEditText owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (owner.externalTextWatcher != null) {
            owner.externalTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (owner.externalTextWatcher != null) {
            owner.externalTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The icon is refreshed before forwarding, so the external watcher runs after the icon is
        // already updated.
        owner.updateClearIcon();
        if (owner.externalTextWatcher != null) {
            owner.externalTextWatcher.afterTextChanged(s);
        }
    }
}
