/*
 * On every focus change, refreshes the owner's clear icon first and then forwards the event to the
 * owner's external focus listener, if one is set.
 */
package com.cyneno.common.ui;

import android.view.View;

class ClearEditTextFocusListener implements View.OnFocusChangeListener {

    final WithClearEditText owner;

    ClearEditTextFocusListener(WithClearEditText owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        owner.updateClearIcon();
        if (owner.externalFocusListener != null) {
            owner.externalFocusListener.onFocusChange(v, hasFocus);
        }
    }
}
