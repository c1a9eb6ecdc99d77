/*
 * Runs after a successful cancel started from the in-progress screen: it shows a toast, opens
 * OrderCanceledActivity for the same order with the consumer flag set to true, then finishes the
 * in-progress activity.
 */
package com.cyneno.fire.order.send;

import android.content.Intent;

import com.cyneno.fire.R;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;

/**
 * 退单回调
 */
class BackOrderCallback implements OrderNavigator.OrderActionCallback {
    final BackConfirmListener parent;

    BackOrderCallback(BackConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(OrderManagerBean orderBean) {
        parent.parent.activity.postToastRes(R.string.fire_order_cancel_success);
        Intent intent = new Intent(parent.parent.activity, OrderCanceledActivity.class);
        // The id is read from the activity's orderBean, not from the orderBean argument passed to
        // onResult.
        intent.putExtra("key.detail.ID", parent.parent.activity.orderBean.getOrderInfoId());
        intent.putExtra("key.detail.cosumer", true);
        parent.parent.activity.startActivity(intent);
        parent.parent.activity.finish();
    }
}
