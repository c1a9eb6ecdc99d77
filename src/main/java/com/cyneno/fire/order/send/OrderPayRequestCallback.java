/*
 * Response callback bound to an OrderPayActivity, built with a context that is passed on to
 * ResponseCallback.
 */
package com.cyneno.fire.order.send;

import android.content.Context;

import app.task.ResponseCallback;
import result.BaseResponse;

class OrderPayRequestCallback extends ResponseCallback {
    final OrderPayActivity activity;

    OrderPayRequestCallback(OrderPayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse t) {

    }

    @Override
    public void onError(int errCode, String message) {

    }
}
