/*
 * Receives one page of notification messages, hands it to the adapter, then posts a message to the
 * adapter's handler to end the loading state.
 */
package com.cyneno.fire.notification;

import android.content.Context;

import app.task.ResponseCallback;
import result.BaseResponse;
import welvovo.NoteMsgListResult;

/**
 * Carries the refresh flag and page size so onDataLoaded merges results for the request that started
 * it.
 */
class LoadCallback extends ResponseCallback{

    final NotificationAdapter adapter;
    final boolean isRefresh;
    final int limit;

    LoadCallback(NotificationAdapter adapter, Context context, boolean isRefresh, int limit) {
        super(context);
        this.adapter = adapter;
        this.isRefresh =isRefresh;
        this.limit = limit;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        onDataLoaded((NoteMsgListResult) response);
    }

    public void onDataLoaded(NoteMsgListResult result) {
        // The data is merged into the adapter first; message 1 then only makes AdapterHandler end
        // the loading state, and its list object is not read there.
        adapter.onDataLoaded(result.getNoteMsgs(), isRefresh, limit);
        adapter.handler.sendMessage(adapter.handler.obtainMessage(1, 0, 0,
                result.getNoteMsgs()));
    }

    @Override
    public void onError(int errorType, String message) {
        // Message 2 carries the error text as its object, which AdapterHandler shows in a toast.
        adapter.handler.sendMessage(adapter.handler.obtainMessage(2, message));
    }
}
