/*
 * Relays every finished edit of a watched field to CashWithdrawActivity.updateNextButton; the two
 * other TextWatcher callbacks do nothing.
 */
package com.cyneno.fire.cash;

import android.text.Editable;
import android.text.TextWatcher;

class WithdrawTextWatcher implements TextWatcher {

    final CashWithdrawActivity activity;

    WithdrawTextWatcher(CashWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once the change is applied, so the activity reads the new text.
        activity.updateNextButton();
    }
}
