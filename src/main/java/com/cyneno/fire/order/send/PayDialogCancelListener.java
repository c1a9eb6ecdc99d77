/*
 * Cancel button of the pay password dialog on OrderPaySimpleActvity; a tap dismisses the dialog
 * without calling payWithBalance.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.order.PayPasswordDialog;

/**
 * 点击取消对话框
 */
class PayDialogCancelListener implements View.OnClickListener {
    final OrderPaySimpleActvity activity;
    final PayPasswordDialog payDialog;

    PayDialogCancelListener(OrderPaySimpleActvity activity, PayPasswordDialog payDialog) {
        this.activity = activity;
        this.payDialog = payDialog;
    }

    @Override
    public void onClick(View v) {
        payDialog.dismiss();
    }
}
