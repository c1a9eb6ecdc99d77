/*
 * Lets the keyboard's Go action on the amount field submit the withdrawal, with the same checks as
 * the next button. Returning true consumes the action; other actions return false for default
 * handling.
 */
package com.cyneno.fire.cash;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class WithdrawEditorListener implements TextView.OnEditorActionListener {

    final CashWithdrawActivity activity;

    WithdrawEditorListener(CashWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                activity.submitWithdraw();
                return true;
            default:
                return false;
        }
    }
}
