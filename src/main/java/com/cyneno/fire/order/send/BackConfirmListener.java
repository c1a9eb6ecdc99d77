/*
 * Handles the confirm button of the back-out dialog opened by InProgressCancelListener: it asks
 * OrderNavigator to cancel the activity's current order, and BackOrderCallback handles the result.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.order.OrderNavigator;

/**
 * 退单回调
 */
class BackConfirmListener implements View.OnClickListener {
    final InProgressCancelListener parent;

    BackConfirmListener(InProgressCancelListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        OrderNavigator.getInstance().cancelOrder(parent.activity, parent.activity.orderBean,
                parent.activity.loadingDialog, new BackOrderCallback(this));
    }
}
