/*
 * On a successful invite-pay confirmation it shows a success toast through the activity and moves
 * to the wait-confirm screen; errors go to CommonErrorCallback with the given listener.
 */
package com.cyneno.fire.order.send;

import android.content.Context;

import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import result.BaseResponse;

class InviteConfirmCallback extends CommonErrorCallback {
    final OrderPayActivity activity;

    InviteConfirmCallback(OrderPayActivity orderPayActivity, Context context, ApiCallbackListener apiListener) {
        super(context, apiListener);
        activity = orderPayActivity;
    }

    @Override
    public void onSuccess(BaseResponse obj) {
        activity.postToastRes(R.string.fire_invite_order_pay_confirm_success);
        activity.navigateToWaitConfirm();
    }

}
