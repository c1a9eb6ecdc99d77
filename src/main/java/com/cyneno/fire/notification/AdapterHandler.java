/*
 * Handler that turns load results posted by LoadCallback into UI updates for a
 * NotificationAdapter: code 1 marks a successful load and code 2 a failed one.
 */
package com.cyneno.fire.notification;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

class AdapterHandler extends Handler{

    final NotificationAdapter adapter;

    AdapterHandler(NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Both codes end the loading state through the listener, which may be unset.
                if (adapter.sendListener != null) {
                    adapter.sendListener.onLoadEnd();
                }
                break;
            case 2:
                if (adapter.sendListener != null) {
                    adapter.sendListener.onLoadEnd();
                }
                // On failure the message object is the server's error text; it is cast to String
                // and shown after the generic error string, as "error[text]".
                CommonUtils.showShortToast(adapter.getContext(), String.format
                        ("%s[%s]",
                                adapter.getContext().getString(R.string.fire_opr_error),
                                (String)
                                msg.obj));
                break;
        }
    }
}
