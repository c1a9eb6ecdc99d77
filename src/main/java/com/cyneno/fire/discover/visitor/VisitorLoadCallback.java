/*
 * Holds one page request's refresh flag and page size until the visit list reply arrives. On
 * success the visitors go to the adapter's onDataLoaded. MSG_DONE is then posted to the adapter's
 * handler, so the data listener's onLoadEnd runs on that handler's thread after the data is handed
 * over.
 */
package com.cyneno.fire.discover.visitor;

import android.content.Context;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import discover.model.VisitorList;
import result.BaseResponse;
import app.task.ResponseCallback;

class VisitorLoadCallback extends ResponseCallback {

    final VisitorListAdapter adapter;
    final boolean isRefresh;
    final int pageSize;

    VisitorLoadCallback(VisitorListAdapter adapter, Context context, boolean isRefresh, int pageSize) {
        super(context);
        this.adapter = adapter;
        this.isRefresh = isRefresh;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The cast assumes the reply is a VisitorList; any other BaseResponse subtype would throw
        // ClassCastException here.
        handleResult((VisitorList) response);
    }

    public void handleResult(VisitorList data) {
        adapter.onDataLoaded(data.getVisitors(), isRefresh, pageSize);
        adapter.handler.sendMessage(adapter.handler.obtainMessage(VisitorListAdapter.MSG_DONE));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Only a short generic toast is shown, and then DONE is posted so the loading state ends.
        CommonUtils.showShortToast(adapter.getContext(), adapter.getContext().getString(R.string.fire_opr_error));
        adapter.handler.sendMessage(adapter.handler.obtainMessage(VisitorListAdapter.MSG_DONE));
    }
}
