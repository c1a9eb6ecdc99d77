/*
 * Handles the reply to the single-item read request sent by NotificationItem; success needs
 * nothing, as the item was already marked read on tap.
 */
package com.cyneno.fire.notification;

import android.content.Context;

import app.task.ResponseCallback;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

import result.BaseResponse;

class ReadCallback extends ResponseCallback {

    final NotificationItem item;

    ReadCallback(NotificationItem item, Context context) {
        super(context);
        this.item = item;
    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onError(int errorType, String message) {
        CommonUtils.showShortToast(item.getContext(), String.format("%s[%s]",
                item.getContext().getString(R.string.fire_opr_error),
                message));
        // On failure the item is marked unread again and its dot reappears, so the row matches the
        // server state.
        item.data.setRead(false);
        item.updateReadFlag();
    }
}
