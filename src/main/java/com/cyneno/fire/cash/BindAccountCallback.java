/*
 * Handles the server reply to a first-time account bind started by CashBindPhoneActivity. On
 * success it posts a toast through the activity's handler, stores the returned value and the
 * submitted account and name in UserSession, and calls onBindSuccess; on error it only shows a
 * toast.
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

class BindAccountCallback extends ResponseCallback {
    final CashBindPhoneActivity activity;
    final String account;
    final String name;

    BindAccountCallback(CashBindPhoneActivity activity, Context context, ApiCallbackListener listener, String account, String name) {
        super(context, listener);
        this.activity = activity;
        this.account = account;
        this.name = name;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        onBindResult((ModuleIdData) data);
    }

    public void onBindResult(ModuleIdData result) {
        // Message 2 is the activity handler's toast case, so the text is shown on the thread that
        // owns the handler.
        activity.handler.sendMessage(activity.handler.obtainMessage(2, activity.getString(R.string.fire_cash_phone_bind_success)));
        UserSession.getInstance().setRating(result.getValue());
        UserSession.getInstance().setReply(account);
        UserSession.getInstance().setReason(name);
        activity.onBindSuccess();
    }

    @Override
    public void onError(int code, String msg) {
        // Code 10020 shows the server's message as it is; any other code shows the generic bind
        // error followed by the code, e.g. code 500 gives the error text then "[500]".
        if (code == 10020) {
            CommonUtils.showShortToast(activity.getApplicationContext(), msg);
        } else {
            CommonUtils.showShortToast(activity.getApplicationContext(),
                    String.format("%s[%s]", activity.getString(R.string.fire_cash_bind_error), code));
        }
    }
}
