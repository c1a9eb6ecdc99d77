/*
 * Forwards invite-selection responses to MainHomeView's messageHandler. On success it posts
 * message 1 with the list and then message 2. onResponse first runs the base CommonErrorCallback
 * handling and then posts message 2, so both paths refresh the last-update time.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Message;

import com.cyneno.fire.login.http.mode.InviteSelectionList;
import app.task.CommonErrorCallback;
import result.BaseResponse;

class MainHomeCallback extends CommonErrorCallback {

    final MainHomeView owner;

    MainHomeCallback(MainHomeView m, Context context) {
        super(context);
        owner = m;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        sendResponse((InviteSelectionList) response);
    }

    @Override
    public void onResponse(BaseResponse response) {
        relayResponse((InviteSelectionList) response);
    }

    public void sendResponse(InviteSelectionList response) {
        Message message = owner.messageHandler.obtainMessage(1);
        message.obj = response;
        owner.messageHandler.sendMessage(message);
        // Queued after message 1, so the list is applied before the update time changes.
        owner.messageHandler.sendEmptyMessage(2);
    }

    public void relayResponse(InviteSelectionList response) {
        super.onResponse(response);
        owner.messageHandler.sendEmptyMessage(2);
    }
}
