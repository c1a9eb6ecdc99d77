/*
 * Takes an order detail response and hands the order it wraps to the detail activity's handler as
 * message 1, where it is bound or redirected. On error the inherited error handling runs first,
 * then the activity finishes, so a failed load never leaves an empty screen.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.os.Message;

import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.order.http.module.OrderItemBean;
import result.BaseResponse;

class OrderDetailCallback extends CommonErrorCallback {

    final BaseOrderDetailActivity activity;

    OrderDetailCallback(BaseOrderDetailActivity activity, Context context,
                        ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        handleResult((OrderItemBean) result);
    }

    public void handleResult(OrderItemBean item) {
        // obtainMessage takes a pooled Message already aimed at this handler, with what set to 1.
        Message message = activity.handler.obtainMessage(1);
        message.obj = item.getOrder();
        activity.handler.sendMessage(message);
    }


    @Override
    public void onError(int statusCode, String msg) {
        super.onError(statusCode, msg);
        activity.finish();
    }
}
