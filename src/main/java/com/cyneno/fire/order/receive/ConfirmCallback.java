/*
 * Runs after OrderNavigator completes the wait-confirm screen's sure action: it toasts confirm
 * success, opens OrderReceiveInProgressActivity for the same order id with the consumer flag
 * false, and finishes the wait-confirm screen.
 */
package com.cyneno.fire.order.receive;

import android.content.Intent;

import com.cyneno.fire.R;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

class ConfirmCallback implements OrderNavigator.OrderActionCallback {
    final OrderReceiveWaitConfirmActivity activity;

    ConfirmCallback(OrderReceiveWaitConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(OrderManagerBean bean) {
        activity.sendToastRes(R.string.fire_order_confirm_success);
        Intent i = new Intent(activity, OrderReceiveInProgressActivity.class);
        // The id is read from activity.orderBean; the bean argument is unused.
        i.putExtra("key.detail.ID", activity.orderBean.getOrderInfoId());
        i.putExtra("key.detail.cosumer", false);
        activity.startActivity(i);
        activity.finish();
    }

}
