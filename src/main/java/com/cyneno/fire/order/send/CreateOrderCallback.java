/*
 * Receives the order-creation reply for OrderPayActivity: success stamps the order bean with the
 * local time and the returned id, then runs any action that was queued while creation was in
 * flight.
 */
package com.cyneno.fire.order.send;

import android.content.Context;

import app.task.CommonErrorCallback;
import com.cyneno.fire.order.http.module.StringBean;
import result.BaseResponse;

class CreateOrderCallback extends CommonErrorCallback {
    final OrderPayActivity activity;

    CreateOrderCallback(OrderPayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse obj) {
        handleOrderCreated((StringBean) obj);
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        // Reset before the base handler runs so the activity no longer reads as creating.
        activity.creating = false;
        super.onError(errorCode, errMsg);
    }

    public void handleOrderCreated(StringBean bean) {
        activity.creating = false;
        activity.orderBean.setCreateTime(System.currentTimeMillis());
        activity.orderBean.setOrderInfoId(bean.getValue());
        activity.paying = false;
        // State 1 posts a payment start and state 2 posts a PayRetryRunnable; each resets the
        // state to 0 first so the action runs once.
        if (activity.pendingState == 1) {
            activity.pendingState = 0;
            activity.payButton.post(new PayStartRunnable(this));
        } else if (activity.pendingState == 2) {
            activity.pendingState = 0;
            activity.payButton.post(new PayRetryRunnable(this));
        }
    }

}
