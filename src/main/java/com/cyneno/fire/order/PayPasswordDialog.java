/*
 * Full-screen pay-password dialog whose views are bound once in the constructor from
 * fire_order_pay_dialog; callers attach the OK and cancel behaviour and read the password through
 * getPasswordInput.
 */
package com.cyneno.fire.order;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyneno.fire.R;

public class PayPasswordDialog extends Dialog {

    private EditText passwordInput;
    private TextView okButton;
    private TextView cancelButton;
    private TextView titleView;
    public PayPasswordDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        setContentView(R.layout.fire_order_pay_dialog);
        titleView=(TextView) findViewById(R.id.title);
        passwordInput = (EditText) findViewById(R.id.pay_psw);
        okButton = (TextView) findViewById(R.id.pay_ok_btn);
        cancelButton = (TextView) findViewById(R.id.pay_cancel_btn);
    }

    /**
     * Returned as a plain View, so callers cast it to EditText to read the text.
     */
    public View getPasswordInput() {
        return passwordInput;
    }

    /**
     * The dialog adds no click handling of its own, so dismissing it is left to the supplied
     * listeners.
     */
    public void setOkClickListener(View.OnClickListener okClickListener) {
        okButton.setOnClickListener(okClickListener);
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        cancelButton.setOnClickListener(cancelClickListener);
    }
}
