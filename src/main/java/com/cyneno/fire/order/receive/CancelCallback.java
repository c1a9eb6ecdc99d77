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

    /**
     * After a successful cancel, reports status, opens the canceled screen for the same order id
     * as receiver, and finishes this screen.
     */
    @Override
    public void onResult(OrderManagerBean bean) {
        parent.parent.activity.sendStatus(R.string.fire_order_cancel_success);
        Intent i2 = new Intent(parent.parent.activity, OrderReceiverCanceledActivity.class);
        i2.putExtra("key.detail.ID",
                parent.parent.activity.orderBean.getOrderInfoId());
        i2.putExtra("key.detail.cosumer", false);
        parent.parent.activity.startActivity(i2);
        parent.parent.activity.finish();
    }
}
