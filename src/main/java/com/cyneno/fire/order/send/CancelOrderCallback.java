/*
 * After the wait-confirm screen's cancel succeeds, it shows a success toast and opens
 * OrderCanceledActivity for the order with key.detail.cosumer set to true. It then finishes the
 * waiting screen, so going back does not return to it.
 */
package com.cyneno.fire.order.send;

import android.content.Intent;

import com.cyneno.fire.R;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;

/**
 * 取消订单回调
 */
class CancelOrderCallback implements OrderNavigator.OrderActionCallback {
    final CancelConfirmListener parent;

    CancelOrderCallback(CancelConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(OrderManagerBean orderBean) {
        parent.parent.activity.postToastRes(R.string.fire_order_cancel_success);
        Intent intent = new Intent(parent.parent.activity, OrderCanceledActivity.class);
        // The id is read from the activity's orderBean rather than from the onResult argument.
        intent.putExtra("key.detail.ID", parent.parent.activity.orderBean.getOrderInfoId());
        intent.putExtra("key.detail.cosumer", true);
        parent.parent.activity.startActivity(intent);
        parent.parent.activity.finish();
    }
}
