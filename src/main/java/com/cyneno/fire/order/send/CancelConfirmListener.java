/*
 * Confirm button of the wait-confirm cancel dialog: it asks OrderNavigator to cancel the
 * activity's order using its loading dialog, and CancelOrderCallback reacts to the result.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.order.OrderNavigator;

/**
 * 点击确定取消
 */
class CancelConfirmListener implements View.OnClickListener {
    final CancelButtonListener parent;

    CancelConfirmListener(CancelButtonListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        OrderNavigator.getInstance().cancelOrder(parent.activity, parent.activity.orderBean,
                parent.activity.loadingDialog, new CancelOrderCallback(this));
    }
}
