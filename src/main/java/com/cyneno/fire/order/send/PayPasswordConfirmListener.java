/*
 * Submit button of the pay password dialog: it reads the typed password and hands it, together
 * with the dialog, to payWithBalance, the same path PayPasswordKeyListener takes on Enter.
 */
package com.cyneno.fire.order.send;

import android.view.View;
import android.widget.EditText;

import com.cyneno.fire.order.PayPasswordDialog;

/**
 * 点击提交
 */
class PayPasswordConfirmListener implements View.OnClickListener {
    final OrderPaySimpleActvity activity;
    final EditText passwordInput;
    final PayPasswordDialog payDialog;

    PayPasswordConfirmListener(OrderPaySimpleActvity activity, EditText passwordInput,
            PayPasswordDialog payDialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.payDialog = payDialog;
    }

    @Override
    public void onClick(View v) {
        // Leading and trailing spaces are trimmed, and an empty password is still passed on.
        String pass = passwordInput.getText().toString().trim();
        activity.payWithBalance(pass, payDialog);
    }
}
