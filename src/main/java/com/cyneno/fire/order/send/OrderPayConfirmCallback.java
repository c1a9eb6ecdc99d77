/*
 * Result handler for the cancel started from OrderPayConfirmListener; it does no UI work itself
 * and leaves that to the activity's handler.
 */
package com.cyneno.fire.order.send;

import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;

/**
 * 取消订单回调
 */
class OrderPayConfirmCallback implements OrderNavigator.OrderActionCallback {
    final OrderPayConfirmListener parent;

    OrderPayConfirmCallback(OrderPayConfirmListener parent) {
        this.parent = parent;
    }

    /**
     * Posts message 1 so navigateToCanceled runs through the activity's payHandler.
     */
    @Override
    public void onResult(OrderManagerBean orderBean) {
        parent.activity.payHandler.sendEmptyMessage(1);
    }
}
