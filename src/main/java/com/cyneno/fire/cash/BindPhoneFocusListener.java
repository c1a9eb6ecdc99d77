/*
 * Recolors the account and confirm fields whenever either gains or loses focus, so a mismatch is
 * flagged only once the user has left both.
 */
package com.cyneno.fire.cash;

import android.view.View;

class BindPhoneFocusListener implements View.OnFocusChangeListener {

    final CashBindPhoneActivity activity;

    BindPhoneFocusListener(CashBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.updateWarningColors();
    }
}
