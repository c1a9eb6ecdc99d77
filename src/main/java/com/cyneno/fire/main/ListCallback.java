/*
 * Network callback for a bar list request. onSuccess hands the result to the presenter's handler
 * as message 3. onResponse clears the adapter's loadingMore flag, runs the base class handling,
 * then sends message 2 so the update time is shown.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Message;

import app.model.MilaNixList;
import result.BaseResponse;
import app.task.CommonErrorCallback;

class ListCallback extends CommonErrorCallback {
    final MilaNixListPresenter presenter;

    ListCallback(MilaNixListPresenter presenter, Context context){
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onResponse(BaseResponse r) {
        handleResponse((MilaNixList)r);
    }
    @Override
    public void onSuccess(BaseResponse r) {
        postResult((MilaNixList)r);
    }

    public void postResult(MilaNixList list) {
        // The list travels as the message's obj, so ResultHandler applies it on the handler's own
        // thread.
        Message message = presenter.handler.obtainMessage(3);
        message.obj = list;
        presenter.handler.sendMessage(message);
    }
    public void handleResponse(MilaNixList list) {
        // Any answer, a failed one too, lets the load-more row ask again.
        presenter.adapter.loadingMore = false;
        super.onResponse(list);
        presenter.handler.sendEmptyMessage(2);
    }
}
