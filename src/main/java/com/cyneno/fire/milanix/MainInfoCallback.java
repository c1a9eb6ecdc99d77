package com.cyneno.fire.milanix;

import android.content.Context;

import app.milanix.model.CashierInfo;
import app.task.CommonErrorCallback;
import com.cyneno.common.ApiCallbackListener;
import result.BaseResponse;

/**
 * Stores the cashier info on the activity and asks its handler to redraw.
 */
class MainInfoCallback extends CommonErrorCallback {
    final MilanixMainActivity activity;

    MainInfoCallback(MilanixMainActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        setMilanixInfo((CashierInfo) response);
    }

    /**
     * Call back to set the {@link CashierInfo}
     *
     * @param cashierInfo the cashier info
     */
    public void setMilanixInfo(CashierInfo cashierInfo) {
        // Assigned before the message is sent, because MainHandler reads activity.milanixInfo
        // rather than the message.
        activity.milanixInfo = cashierInfo;
        activity.handler.sendEmptyMessage(1);
    }
}
