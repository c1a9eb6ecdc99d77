/*
 * Network callback for invite list requests from InviteListPresenter. A success posts the
 * InviteResult as message 3 on the presenter's handler. When a reply is done, the adapter's
 * loadingMore flag is cleared so the load-more row may ask again, the parent handling runs, and an
 * empty message 2 follows.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Message;

import app.model.InviteResult;
import app.task.CommonErrorCallback;
import result.BaseResponse;

class InviteListCallback extends CommonErrorCallback {
    final InviteListPresenter presenter;

    InviteListCallback(InviteListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onResponse(BaseResponse response) {
        onResponseDone((InviteResult) response);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        deliverResult((InviteResult) response);
    }

    public void deliverResult(InviteResult result) {
        Message message = presenter.messageHandler.obtainMessage(3);
        message.obj = result;
        presenter.messageHandler.sendMessage(message);
    }

    public void onResponseDone(InviteResult result) {
        presenter.adapter.loadingMore = false;
        super.onResponse(result);
        presenter.messageHandler.sendEmptyMessage(2);
    }
}
