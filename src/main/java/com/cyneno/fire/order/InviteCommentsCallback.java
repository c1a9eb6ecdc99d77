/*
 * Receives a page of invite comments as a PhotoGroup. onResponse clears the activity's loadingMore
 * flag before passing the response to the base class, and onSuccess forwards the group to the
 * activity's handler as message 2.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.os.Message;

import app.task.CommonErrorCallback;
import app.user.model2.PhotoGroup;
import result.BaseResponse;

class InviteCommentsCallback extends CommonErrorCallback {

    final OtherInviteDetailActivity activity;

    InviteCommentsCallback(OtherInviteDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        finishLoading((PhotoGroup) response);
    }

    public void postResult(PhotoGroup photoGroup) {
        // obtainMessage(2) binds the message to activity.handler, so sendToTarget delivers it
        // there with the PhotoGroup in obj.
        Message message = activity.handler.obtainMessage(2);
        message.obj = photoGroup;
        message.sendToTarget();
    }

    public void finishLoading(PhotoGroup photoGroup) {
        activity.loadingMore = false;
        super.onResponse(photoGroup);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        postResult((PhotoGroup) response);
    }
}
