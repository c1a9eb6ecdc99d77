/*
 * Network callback for a detail request on InternetDetailActivity that turns replies into messages
 * for the activity's handler. A successful reply is stored in the activity's milaNixDetail field
 * and posted as message 3, which InternetDetailHandler binds. Every finished reply clears the
 * adapter's loading flag, runs the parent handling and then posts message 2 to update the refresh
 * time.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Message;

import app.model.MilaNixDetail;
import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import result.BaseResponse;

class InternetDetailResponse extends CommonErrorCallback {
    final InternetDetailActivity activity;

    InternetDetailResponse(InternetDetailActivity activity, Context context, ApiCallbackListener callbackListener) {
        super(context, callbackListener);
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        onResponseDone((MilaNixDetail) response);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        deliverResult((MilaNixDetail) response);
    }

    public void deliverResult(MilaNixDetail detail) {
        // The field is written before the message is queued, so when the handler runs bindDetail
        // the activity's field already holds the same object.
        activity.milaNixDetail = detail;
        Message message = activity.handler.obtainMessage(3);
        message.obj = detail;
        activity.handler.sendMessage(message);
    }

    public void onResponseDone(MilaNixDetail detail) {
        // Cleared before the parent handling so the adapter's load-more row can request again once
        // this reply is done.
        activity.adapter.loadingMore = false;
        super.onResponse(detail);
        activity.handler.sendEmptyMessage(2);
    }
}
