/*
 * Completes the in-progress screen's cancel flow: once OrderNavigator reports the cancel, it
 * reaches the activity through CancelConfirmListener and InProgressCancelListener. It then toasts
 * success, opens OrderReceiverCanceledActivity for the same order and finishes the in-progress
 * screen.
 */
package com.cyneno.fire.order.receive;

import android.content.Intent;

import com.cyneno.fire.R;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

class CancelCallback implements OrderNavigator.OrderActionCallback {
    final CancelConfirmListener parent;

    CancelCallback(CancelConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(OrderManagerBean bean) {
        parent.parent.activity.sendToastRes(R.string.fire_order_cancel_success);
        Intent intent = new Intent(parent.parent.activity, OrderReceiverCanceledActivity.class);
        // The id comes from the activity's orderBean; the bean argument of onResult is not read.
        intent.putExtra("key.detail.ID",
                parent.parent.activity.orderBean.getOrderInfoId());
        intent.putExtra("key.detail.cosumer", false);
        parent.parent.activity.startActivity(intent);
        parent.parent.activity.finish();
    }
}
