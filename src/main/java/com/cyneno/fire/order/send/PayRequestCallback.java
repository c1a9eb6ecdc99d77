package com.cyneno.fire.order.send;

import android.content.Context;

import app.task.ResponseCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.order.PayPasswordDialog;
import result.BaseResponse;

/**
 * 回调接口
 */
class PayRequestCallback extends ResponseCallback {
    final PayPasswordDialog payDialog;
    final String orderId;
    final OrderPaySimpleActvity activity;

    PayRequestCallback(OrderPaySimpleActvity activity, Context context, ApiCallbackListener apiCallback,
            PayPasswordDialog payDialog, String orderId) {
        super(context, apiCallback);
        this.activity = activity;
        this.payDialog = payDialog;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(BaseResponse t) {
        // The refresh reaches the UI thread through a separate thread that runs refreshOrder.
        new UiRefreshThread(this).start();
    }

    @Override
    public void onError(int errorCode, String message) {
        // Error code 2012 closes the dialog and reloads the order by its id; 2010, a wrong pay
        // password, and any other refusal, such as a short balance, show the pay error dialog.
        if (errorCode == 2012) {
            payDialog.dismiss();
            activity.loadDetail(orderId);
        } else {
            activity.showPayErrorDialog(errorCode == 2010 ? "" : String.valueOf(errorCode));
        }
    }
}
