/*
 * Shared click listener that forwards taps on list rows to the row itself, which marks it read and
 * opens the matching screen.
 */
package com.cyneno.fire.notification;

import android.view.View;

class ItemClickListener implements View.OnClickListener{

    final NotificationAdapter adapter;
    ItemClickListener(NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Only NotificationItem views are handled; clicks on any other view are ignored.
        if (v instanceof NotificationItem) {
            NotificationItem notificationItem = (NotificationItem) v;
            notificationItem.onItemClick();
        }
    }
}
