/*
 * Completes the wait-confirm screen's refuse flow after OrderNavigator cancels the order. It
 * toasts the cancel-success text, opens OrderReceiverCanceledActivity for the same order id as
 * non-consumer, and finishes the wait-confirm screen.
 */
package com.cyneno.fire.order.receive;

import android.content.Intent;

import com.cyneno.fire.R;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

class RefuseCallback implements OrderNavigator.OrderActionCallback {
    final RefuseListener parent;

    RefuseCallback(RefuseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(OrderManagerBean bean) {
        parent.activity.sendToastRes(R.string.fire_order_cancel_success);
        Intent intent = new Intent(parent.activity, OrderReceiverCanceledActivity.class);
        // The id is taken from the activity's orderBean; the bean argument is not read.
        intent.putExtra("key.detail.ID",
                parent.activity.orderBean.getOrderInfoId());
        intent.putExtra("key.detail.cosumer", false);
        parent.activity.startActivity(intent);
        parent.activity.finish();
    }
}
