/*
 * Completion handler for the request that OrderNavigator.acceptOrder sends; it keeps the order
 * bean it was built with and, on success, returns that same bean to the caller's
 * OrderActionCallback.
 */
package com.cyneno.fire.order;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.order.module.OrderManagerBean;

import app.task.CommonErrorCallback;
import result.BaseResponse;

class AcceptOrderCallback extends CommonErrorCallback {

    final OrderNavigator.OrderActionCallback callback;
    final OrderManagerBean bean;

    AcceptOrderCallback(Context context, ApiCallbackListener apiListener, OrderNavigator.OrderActionCallback callback, OrderManagerBean bean) {
        super(context, apiListener);
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onSuccess(BaseResponse response) {

        // A null callback is allowed, and a success is then not reported to anyone.
        if (callback != null) {
            callback.onResult(bean);
        }
    }
}
