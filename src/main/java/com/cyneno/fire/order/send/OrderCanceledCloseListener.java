/*
 * Close button of the canceled-order screen; a tap just finishes OrderCanceledActivity and sends
 * no request.
 */
package com.cyneno.fire.order.send;

import android.view.View;

/**
 * 点击关闭
 */
class OrderCanceledCloseListener implements View.OnClickListener {
    final OrderCanceledActivity activity;

    OrderCanceledCloseListener(OrderCanceledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
