/*
 * Handles the reply to a withdraw request. Success only posts message 1 to the activity's handler,
 * which then toasts and moves to the success screen.
 */
package com.cyneno.fire.cash;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import app.task.ResponseCallback;
import result.BaseResponse;

class WithdrawCallback extends ResponseCallback {

    final CashWithdrawActivity activity;

    WithdrawCallback(CashWithdrawActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(int code, String msg) {
        // Codes 6001, 6002 and 10002 show the server's message; any other code shows the generic
        // bind error text with the code in brackets.
        if (code == 6002 || code == 6001 || code == 10002) {
            CommonUtils.showShortToast(activity.getApplicationContext(), msg);
        } else {
            CommonUtils.showShortToast(activity.getApplicationContext(),
                    String.format("%s[%s]", activity.getString(R.string.fire_cash_bind_error), code));
        }
    }

}
