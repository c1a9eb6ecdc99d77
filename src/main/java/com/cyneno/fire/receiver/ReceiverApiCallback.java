/*
 * Response callback for the read-report request; it holds the receiver, but both handlers are
 * empty, so success and error alike are ignored.
 */
package com.cyneno.fire.receiver;

import android.content.Context;

import app.task.ResponseCallback;
import result.BaseResponse;

class ReceiverApiCallback extends ResponseCallback {

    final JGReceiver receiver;

    ReceiverApiCallback(JGReceiver receiver, Context context) {
        super(context);

        this.receiver = receiver;
    }

    @Override
    public void onSuccess(BaseResponse resp) {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
