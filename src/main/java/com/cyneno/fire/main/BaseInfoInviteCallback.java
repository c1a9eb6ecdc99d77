/*
 * Turns a successful ongoing-invite response into handler message 2 carrying the ConsumerInfo, so
 * that BaseInfoPanel.showInviteSummary runs on the main looper. Errors go to the inherited
 * CommonErrorCallback handling.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Message;

import app.task.CommonErrorCallback;
import app.model.ConsumerInfo;
import result.BaseResponse;

class BaseInfoInviteCallback extends CommonErrorCallback {

    final BaseInfoPanel owner;

    BaseInfoInviteCallback(BaseInfoPanel p, Context context) {
        super(context);
        owner = p;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        sendResult((ConsumerInfo) response);
    }

    public void sendResult(ConsumerInfo info) {
        // obtainMessage takes a pooled Message that already targets this handler, with what set to
        // 2.
        Message message = owner.handler.obtainMessage(2);
        message.obj = info;
        owner.handler.sendMessage(message);
    }
}
