/*
 * Handles the result of deleting an invite. On success it posts message 4 to the detail activity's
 * handler, which shows a toast and closes the screen. On error it shows the server's message as a
 * short toast.
 */
package com.cyneno.fire.order;

import android.content.Context;

import app.task.ResponseCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import result.BaseResponse;

class InviteDeleteCallback extends ResponseCallback {

    final OtherInviteDetailActivity activity;

    InviteDeleteCallback(OtherInviteDetailActivity activity, Context context,
                        ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        activity.handler.sendEmptyMessage(4);
    }

    @Override
    public void onError(int statusCode, String msg) {

        CommonUtils.showShortToast(activity, msg);
    }
}
