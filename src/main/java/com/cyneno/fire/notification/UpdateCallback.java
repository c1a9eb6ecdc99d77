/*
 * Receives the reply to the mark-all-read request. On success it sets every loaded item read and
 * posts message 1 so ActivityHandler redraws the list; on failure it shows the error text.
 */
package com.cyneno.fire.notification;

import android.content.Context;

import app.task.ResponseCallback;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

import result.BaseResponse;

class UpdateCallback extends ResponseCallback{

    final NotificationListActivity activity;

    UpdateCallback(NotificationListActivity activity, Context context, ApiCallbackListener listener) {
        // The listener passed in is the activity's loading dialog, handed to the base callback.
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Local flags change only after the server confirms, so a failed request leaves the list
        // as it was.
        if (activity.adapter != null) {
            activity.adapter.markAllRead();
            activity.handler.sendMessage(activity.handler.obtainMessage(1));
        }
    }

    @Override
    public void onError(int errorType, String message) {
        CommonUtils.showShortToast(activity, String.format("%s[%s]",
                activity.getString(R.string.fire_opr_error),
                message));
    }
}
