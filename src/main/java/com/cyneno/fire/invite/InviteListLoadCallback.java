package com.cyneno.fire.invite;

import android.content.Context;

import app.task.ResponseCallback;
import invite.model.InviteItemListData;
import result.BaseResponse;

/**
 * Hands a page of the user's invites to the adapter's handler: what 1 with the list (arg1 1 for a
 * refresh, arg2 the page size), what 2 with the error text.
 */
class InviteListLoadCallback extends ResponseCallback {

    final InviteListAdapter adapter;
    final boolean refresh;
    final int pageSize;

    InviteListLoadCallback(InviteListAdapter adapter, Context context, boolean refresh, int pageSize) {
        super(context);
        this.adapter = adapter;
        this.refresh = refresh;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        adapter.handler.sendMessage(adapter.handler.obtainMessage(1, refresh ? 1 : 0, pageSize,
                ((InviteItemListData) response).getInviteItems()));
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        adapter.handler.sendMessage(adapter.handler.obtainMessage(2, errMsg));
    }
}
