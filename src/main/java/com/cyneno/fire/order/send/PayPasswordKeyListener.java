/*
 * Lets the Enter key submit the pay password. On key down it hides the soft keyboard and calls
 * payWithBalance with the trimmed text, as the submit button does.
 */
package com.cyneno.fire.order.send;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyneno.fire.order.PayPasswordDialog;

/**
 * 键盘事件
 */
class PayPasswordKeyListener implements View.OnKeyListener {
    final OrderPaySimpleActvity activity;
    final EditText passwordInput;
    final PayPasswordDialog payDialog;

    PayPasswordKeyListener(OrderPaySimpleActvity activity, EditText passwordInput,
            PayPasswordDialog payDialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.payDialog = payDialog;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN submits, so one Enter press does not pay twice; the matching key-up
        // falls through and returns false.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only while the input method is active.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }

            String pass = passwordInput.getText().toString().trim();

            activity.payWithBalance(pass, payDialog);
            // Returning true consumes the Enter press so the EditText does not also handle it.
            return true;
        }
        // Other keys return false, so the EditText still handles normal typing.
        return false;
    }
}
