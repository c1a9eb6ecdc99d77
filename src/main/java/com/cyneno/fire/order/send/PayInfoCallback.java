/*
 * Receives the server's Alipay signing data and passes only its sign string to the PayInfoListener
 * given at construction; errors are left to CommonErrorCallback.
 */
package com.cyneno.fire.order.send;

import android.content.Context;

import app.alipay.model.AlipaySignData;
import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import pay.PayInfoListener;
import result.BaseResponse;

class PayInfoCallback extends CommonErrorCallback {
    final OrderPayActivity activity;
    final PayInfoListener callback;

    PayInfoCallback(OrderPayActivity orderPayActivity, Context context, ApiCallbackListener apiListener, PayInfoListener payInfoListener) {
        super(context, apiListener);
        activity = orderPayActivity;
        callback = payInfoListener;
    }

    @Override
    public void onSuccess(BaseResponse obj) {
        // The cast only works when the response is AlipaySignData; any other type throws
        // ClassCastException.
        onPayInfoReceived((AlipaySignData) obj);

    }

    public void onPayInfoReceived(AlipaySignData bean) {
        callback.onPayInfo(bean.getSign());
    }

}
