/*
 * Handler bound to the notification list screen: a message with what 1 makes the screen's adapter
 * redraw its rows, and other codes are ignored.
 */
package com.cyneno.fire.notification;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {

    final NotificationListActivity activity;

    ActivityHandler(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The adapter is only created in onCreate, so it is checked before use.
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
