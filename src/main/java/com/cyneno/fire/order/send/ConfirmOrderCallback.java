/*
 * Runs when a list item's finish-order request succeeds: it queues a toast through the adapter's
 * handler and opens OrderReceiveInProgressActivity for the order the adapter passed in.
 */
package com.cyneno.fire.order.send;

import android.content.Intent;

import com.cyneno.fire.R;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.receive.OrderReceiveInProgressActivity;

/**
 * 确认订单回调
 */
class ConfirmOrderCallback implements OrderNavigator.OrderActionCallback {
    final OrderManagerBean bean;
    final OrderManageAdapter adapter;

    ConfirmOrderCallback(OrderManageAdapter adapter, OrderManagerBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onResult(OrderManagerBean orderBean) {
        // The toast is sent to OrderListHandler as MSG_TOAST with the text in msg.obj, so it is
        // shown on the handler's looper rather than directly from this callback.
        adapter.handler.sendMessage(adapter.handler.obtainMessage(OrderManageAdapter.MSG_TOAST, adapter.getContext().getString(R.string.fire_order_confirm_success)));

        Intent intent = new Intent(adapter.getContext(), OrderReceiveInProgressActivity.class);
        intent.putExtra("key.detail.ID", bean.getOrderInfoId());
        // false marks the receiving side, whereas both cancel callbacks pass true.
        intent.putExtra("key.detail.cosumer", false);
        adapter.getContext().startActivity(intent);
    }
}
