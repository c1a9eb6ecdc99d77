/*
 * Handles the balance reply for the request started by OrderNavigator.payOrder. On success it
 * opens OrderPaySimpleActvity with the order, the balance and whether the balance covers the
 * total; onError is empty, so on failure no page opens.
 */
package com.cyneno.fire.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyneno.fire.order.http.module.DoubleBean;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.send.OrderPaySimpleActvity;

import app.task.ResponseCallback;
import result.BaseResponse;

class PayOrderBalanceCallback extends ResponseCallback {

    PayOrderBalanceCallback(Context context, OrderManagerBean orderManagerBean, Activity activity, boolean fromMyOrder) {
        super(context);
        this.orderManagerBean = orderManagerBean;
        this.activity = activity;
        this.fromMyOrder = fromMyOrder;
    }

    final OrderManagerBean orderManagerBean;
    final Activity activity;
    final boolean fromMyOrder;

    @Override
    public void onSuccess(BaseResponse response) {
        showPayPage((DoubleBean) response);
    }

    @Override
    public void onError(int code, String msg) {
    }

    public void showPayPage(DoubleBean doubleBean) {
        // Equal amounts count as enough: a balance of 80 against a total of 80 gives true, and 50
        // against 80 gives false.
        boolean balanceEnough = doubleBean.getValue() >= orderManagerBean.getTotalPrice();
        Intent intent = new Intent(activity, OrderPaySimpleActvity.class);
        // The pay page is told it was not opened from a list or an invite booking, that the viewer
        // is the sender, and whether payOrder came from the user's own orders.
        intent.putExtra("from.list", false);
        intent.putExtra("key.detail.cosumer", true);
        intent.putExtra("order.detail", orderManagerBean);
        intent.putExtra("from.invite.book", false);
        intent.putExtra("orderId", orderManagerBean.getOrderInfoId());
        intent.putExtra("balance.static", balanceEnough);
        intent.putExtra("user.balance", doubleBean.getValue());
        intent.putExtra("from.my.order", fromMyOrder);
        activity.startActivity(intent);
    }
}
