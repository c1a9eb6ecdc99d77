/*
 * Confirm button of the pay screen's cancel dialog: it asks OrderNavigator to cancel the
 * activity's order using its loading dialog and reports to OrderPayConfirmCallback.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.order.OrderNavigator;

/**
 * 取消订单确认监听器
 */
class OrderPayConfirmListener implements View.OnClickListener {
    final OrderPayActivity activity;

    OrderPayConfirmListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrderNavigator.getInstance().cancelOrder(activity, activity.orderBean, activity.loadingDialog,
                new OrderPayConfirmCallback(this));
    }
}
