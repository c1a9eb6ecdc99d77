/*
 * Receives one page of the order list. It hands the orders to the adapter, broadcasts the page and
 * total counts as an OrderCountEvent, and then posts MSG_REFRESH so OrderListHandler ends the
 * loading state. An error posts MSG_ERROR with its message instead.
 */
package com.cyneno.fire.order.send;

import android.content.Context;

import app.task.ResponseCallback;
import com.cyneno.fire.order.http.module.OrderListBean;
import com.cyneno.fire.order.module.OrderManagerBean;
import event.EventBus;
import orderevent.OrderCountEvent;
import result.BaseResponse;

import java.util.List;

/**
 * 订单加载回调
 */
class OrderListLoadCallback extends ResponseCallback {
    final OrderManageAdapter adapter;
    final boolean refreshFlag;
    final int pageSize;

    OrderListLoadCallback(OrderManageAdapter adapter, Context context, boolean refreshFlag, int pageSize) {
        super(context);

        this.adapter = adapter;
        this.refreshFlag = refreshFlag;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(BaseResponse t) {
        // Assumes the request answers with an OrderListBean; any other BaseResponse type would
        // throw ClassCastException here.
        handleResult((OrderListBean)t);
    }

    public void handleResult(OrderListBean orderList) {
        List<OrderManagerBean> orders = orderList.getOrders();

        // refreshFlag and pageSize are passed back exactly as loadData received them.
        adapter.onDataLoaded(orders, refreshFlag, pageSize);
        EventBus.getInstance().post(new OrderCountEvent(adapter.isCustomer(), orderList.getPageCount(), orderList.getTotalCount()));
        adapter.handler.sendMessage(adapter.handler.obtainMessage(OrderManageAdapter.MSG_REFRESH, 0, 0, orders));
    }

    @Override
    public void onError(int errorCode, String message) {
        adapter.handler.sendMessage(adapter.handler.obtainMessage(OrderManageAdapter.MSG_ERROR, message));
    }
}
