package com.cyneno.fire.order.send;

import android.content.Context;

import app.alipay.model.AlipaySignData;
import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import pay.PayInfoListener;
import result.BaseResponse;

/**
 * Hands the signed pay string from the server response to the listener. Errors go through
 * CommonErrorCallback with the given ApiCallbackListener.
 */
class PayInfoCallback extends CommonErrorCallback {
    final OrderPayActivity activity;
    final PayInfoListener callback;

    PayInfoCallback(OrderPayActivity orderPayActivity, Context context, ApiCallbackListener apicallbacklistener, PayInfoListener payinfolistener) {
        super(context, apicallbacklistener);
        activity = orderPayActivity;
        callback = payinfolistener;
    }

    @Override
    public void onSuccess(BaseResponse obj) {
        // The cast assumes this request returns AlipaySignData. Any other response type throws
        // ClassCastException.
        AlipaySignData bean = (AlipaySignData) obj;
        onPayInfoReceived(bean);

    }

    public void onPayInfoReceived(AlipaySignData bean) {
        callback.onPayInfo(bean.getSign());
    }

}
