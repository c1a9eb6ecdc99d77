/*
 * Receives the invite detail response, stores it and its invite item on the detail activity, then
 * posts message 1 so the activity's handler binds the data on the handler's thread.
 */
package com.cyneno.fire.order;

import android.content.Context;

import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.order.http.module.InviteDetailResponse;
import result.BaseResponse;

class InviteDetailCallback extends CommonErrorCallback {

    final OtherInviteDetailActivity activity;

    InviteDetailCallback(OtherInviteDetailActivity activity, Context context,
                        ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        handleDetail((InviteDetailResponse) result);
    }

    /**
     * Both fields are set before the message is sent, so onDetailLoaded reads the new detail. The
     * item from the response replaces the one taken from the intent.
     */
    public void handleDetail(InviteDetailResponse detailResponse) {
        activity.inviteDetail = detailResponse;
        activity.inviteItem = activity.inviteDetail.getInviteItem();
        activity.handler.sendEmptyMessage(1);
    }
}
