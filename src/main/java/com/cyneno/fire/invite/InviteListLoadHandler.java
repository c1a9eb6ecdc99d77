package com.cyneno.fire.invite;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

import java.util.List;

/**
 * Ends a page load on the main thread: what 1 takes the page in, what 2 shows the error; both tell
 * the send callback that the load is over.
 */
class InviteListLoadHandler extends Handler {

    final InviteListAdapter adapter;

    InviteListLoadHandler(InviteListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                adapter.onDataLoaded((List) msg.obj, msg.arg1 == 1, msg.arg2);
                break;
            case 2:
                CommonUtils.showShortToast(adapter.getContext(), String.format("%s[%s]",
                        adapter.getContext().getString(R.string.fire_opr_error), (String) msg.obj));
                break;
        }
        if (adapter.sendCallback != null) {
            adapter.sendCallback.onLoadEnd();
        }
    }
}
