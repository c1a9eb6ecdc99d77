/*
 * Lets the keyboard's Go action on the verification code field submit the bind form. Returning
 * true consumes that action; any other action returns false so the field's default handling runs.
 */
package com.cyneno.fire.cash;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class BindPhoneEditorListener implements TextView.OnEditorActionListener {

    final CashBindPhoneActivity activity;

    BindPhoneEditorListener(CashBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                activity.submit();
                return true;
            default:
                return false;
        }
    }
}
