/*
 * Reports the result of an invite edit task through that task. Success posts a finish with the
 * edit-success text, and any error posts the server's message unchanged.
 */
package com.cyneno.fire.invite;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import app.task.ResponseCallback;
import result.BaseResponse;

class InviteEditCallback extends ResponseCallback {
    final InviteActivity.InviteApplyTask owner;

    InviteEditCallback(InviteActivity.InviteApplyTask inviteapplytask, Context context, ApiCallbackListener apicallbacklistener) {
        super(context, apicallbacklistener);
        owner = inviteapplytask;
    }

    @Override
    public void onSuccess(BaseResponse baseresponse) {
        owner.postFinish(owner.activity.getString(R.string.fire_invite_edit_success));
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        owner.postMessage(errMsg);
    }
}
