/*
 * Forwards the order-detail result to MilanixScanResultActivity. A successful OrderInfo is posted
 * to the activity's handler as message 1, the number ScanResultHandler matches. An error runs the
 * base error handling and then closes the screen.
 */
package com.cyneno.fire.milanix;

import android.content.Context;
import android.os.Message;

import app.milanix.model.OrderInfo;
import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import result.BaseResponse;

class ScanResultCallback extends CommonErrorCallback {
    final MilanixScanResultActivity activity;

    ScanResultCallback(MilanixScanResultActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        postDetail((OrderInfo) response);
    }

    /**
     * Callback to post the {@link OrderInfo}
     *
     * @param orderInfo order's detail info
     */
    public void postDetail(OrderInfo orderInfo) {
        // obtainMessage takes a pooled Message that is already bound to the activity's handler.
        Message msg = activity.handler.obtainMessage(1);
        msg.obj = orderInfo;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onError(int status, String errorMsg) {
        super.onError(status, errorMsg);
        activity.finish();
    }
}
