/*
 * Receives a page of comments for UserInfoOhterActivity: the response step clears the activity's
 * loading flag so that the next page may be requested, and the success step posts the PhotoGroup
 * to the activity's handler as message 3.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;
import android.os.Message;

import app.task.CommonErrorCallback;
import app.user.model2.PhotoGroup;
import result.BaseResponse;

class BookDetailCallback extends CommonErrorCallback {

    final UserInfoOhterActivity activity;

    BookDetailCallback(UserInfoOhterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        handleResponse((PhotoGroup) response);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        sendResult((PhotoGroup) response);
    }

    public void sendResult(PhotoGroup detail) {
        // obtainMessage binds the message to activity.handler, so sendToTarget delivers it to
        // ActivityHandler case 3, which calls showComments.
        Message msg = activity.handler.obtainMessage(3);
        msg.obj = detail;
        msg.sendToTarget();
    }

    public void handleResponse(final PhotoGroup group) {
        activity.loading = false;
        super.onResponse(group);
    }
}
