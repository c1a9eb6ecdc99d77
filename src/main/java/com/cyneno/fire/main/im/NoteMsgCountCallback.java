package com.cyneno.fire.main.im;

import android.content.Context;

import com.hyphenate.easeui.model.HttpGetNoteMsgCount;
import result.BaseResponse;
import app.task.CommonErrorCallback;

class NoteMsgCountCallback extends CommonErrorCallback {

    final MainImView owner;

    NoteMsgCountCallback(MainImView view, Context context) {
        super(context);
        owner = view;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        this.sendCountMessage((HttpGetNoteMsgCount) response);
    }

    public void sendCountMessage(HttpGetNoteMsgCount data) {
        owner.handler.sendMessage(owner.handler.obtainMessage(2, data));
    }
}
