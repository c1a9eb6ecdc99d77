/*
 * Carries an invite-count reply back to InviteDialog through its handler. A successful reply
 * becomes message 6 with the invite id as arg1 and the request type as arg2, and an error shows a
 * short toast.
 */
package com.cyneno.fire.invite;

import android.content.Context;

import com.cyneno.common.CommonUtils;
import app.task.ResponseCallback;
import invite.model.InviteIdData;
import result.BaseResponse;

class InviteDataCallback extends ResponseCallback {
    final InviteDialog dialog;
    final int requestType;

    InviteDataCallback(InviteDialog invitedialog, Context context, int requestType) {
        super(context);
        dialog = invitedialog;
        this.requestType = requestType;
    }

    @Override
    public void onResponse(BaseResponse baseresponse) {
        finishResponse((InviteIdData)baseresponse);
    }

    @Override
    public void onSuccess(BaseResponse baseresponse) {
        handleResponse((InviteIdData)baseresponse);
    }

    public void handleResponse(InviteIdData inviteiddata) {
        dialog.handler.sendMessage(dialog.handler.obtainMessage(6, inviteiddata.getInviteId(), requestType));
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        CommonUtils.showShortToast(dialog.getContext(), errMsg);
    }

    /**
     * Runs the base response handling first, then queues message 5 so the dialog hides its
     * progress indicator.
     */
    public void finishResponse(InviteIdData inviteiddata)
    {
        super.onResponse(inviteiddata);
        dialog.handler.sendEmptyMessage(5);
    }
}
