/*
 * Receives the reply to the SMS code request sent by CashBindPhoneActivity.startCountdown. On
 * success it posts a toast to the activity's handler as message 2; the reply is cast but its
 * contents are not read.
 */
package com.cyneno.fire.cash;

import android.content.Context;

import app.request.LoginAwareCallback;
import com.cyneno.fire.R;
import com.cyneno.fire.login.http.mode.InviteMessage;
import result.BaseResponse;

class SendCodeCallback extends LoginAwareCallback {

    final CashBindPhoneActivity activity;

    SendCodeCallback(CashBindPhoneActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        onCodeSent((InviteMessage) data);
    }

    public void onCodeSent(InviteMessage result) {
        activity.handler.sendMessage(activity.handler.obtainMessage(2, activity.getString(R.string.fire_invite_code_request_success)));
    }

}
