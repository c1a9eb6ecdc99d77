/*
 * Handles the reply when an already-rated session changes its bound account. Its success and error
 * handling match the first-time bind callback: on success it toasts, saves the returned value,
 * account and name in UserSession and calls onBindSuccess.
 */
package com.cyneno.fire.cash;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import app.task.ResponseCallback;
import app.user.model.ModuleIdData;
import session.UserSession;
import result.BaseResponse;

class UpdateAccountCallback extends ResponseCallback {
    final CashBindPhoneActivity activity;
    final String account;
    final String name;

    UpdateAccountCallback(CashBindPhoneActivity activity, Context context, ApiCallbackListener listenr, String account, String name) {
        super(context, listenr);
        this.activity = activity;
        this.account = account;
        this.name = name;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        onUpdateResult((ModuleIdData) data);
    }

    public void onUpdateResult(ModuleIdData result) {
        activity.handler.sendMessage(activity.handler.obtainMessage(2, activity.getString(R.string.fire_cash_phone_bind_success)));
        // The submitted account and name, not values from the reply, are what the withdraw screen
        // later shows through getReply and getReason.
        UserSession.getInstance().setRating(result.getValue());
        UserSession.getInstance().setReply(account);
        UserSession.getInstance().setReason(name);
        activity.onBindSuccess();
    }

    @Override
    public void onError(int code, String msg) {
        // Only code 10020 shows the server's own message; e.g. code 404 shows the bind error text
        // followed by "[404]".
        if (code == 10020) {
            CommonUtils.showShortToast(activity.getApplicationContext(), msg);
        } else {
            CommonUtils.showShortToast(activity.getApplicationContext(),
                    String.format("%s[%s]", activity.getString(R.string.fire_cash_bind_error), code));
        }
    }
}
