/*
 * Runs pay-screen work on the handler's looper: message 1, posted by OrderPayConfirmCallback after
 * a cancel, opens the canceled screen, and any other code is ignored.
 */
package com.cyneno.fire.order.send;

import android.os.Handler;
import android.os.Message;

/**
 * 订单支付Handler
 */
class OrderPayHandler extends Handler {
    final OrderPayActivity activity;

    OrderPayHandler(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.navigateToCanceled();
                break;
            default:
                break;
        }
    }
}
