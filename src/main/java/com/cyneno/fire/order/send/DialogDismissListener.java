/*
 * Close button of a CommonDialog on OrderPaySimpleActvity; a tap only dismisses that dialog and
 * leaves the activity and its state unchanged.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.common.ui.CommonDialog;

/**
 * 点击关闭对话框
 */
class DialogDismissListener implements View.OnClickListener {
    final CommonDialog dialog;
    final OrderPaySimpleActvity activity;

    DialogDismissListener(OrderPaySimpleActvity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
