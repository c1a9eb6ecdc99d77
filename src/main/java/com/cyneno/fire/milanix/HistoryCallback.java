/*
 * Receives the results of the order history request and forwards them to OrderHistoryActivity's
 * handler. A successful response is posted as message 2 with the order list in obj, so that the
 * adapter update runs on the handler's thread. onResponse clears the adapter's loadingMore flag,
 * runs the base response handling, then sends message 1 to refresh the last-update time.
 */
package com.cyneno.fire.milanix;

import android.content.Context;
import android.os.Message;

import app.milanix.model.HistoryOrderList;
import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import result.BaseResponse;

class HistoryCallback extends CommonErrorCallback {
    final OrderHistoryActivity activity;

    HistoryCallback(OrderHistoryActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        handleResponse((HistoryOrderList) response);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        postOrders((HistoryOrderList) response);
    }

    /**
     * Callback to post the history orders
     *
     * @param historyOrderList order list
     */
    public void postOrders(HistoryOrderList historyOrderList) {
        // HistoryHandler reads message 2 as a HistoryOrderList; obtainMessage takes a pooled
        // Message already bound to that handler.
        Message msg = activity.handler.obtainMessage(2);
        msg.obj = historyOrderList;
        activity.handler.sendMessage(msg);
    }

    /**
     * Callback of pull to refresh view
     */
    public void handleResponse(HistoryOrderList response) {
        activity.adapter.loadingMore = false;
        super.onResponse(response);
        activity.handler.sendEmptyMessage(1);
    }
}
