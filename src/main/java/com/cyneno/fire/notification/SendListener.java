/*
 * Loading listener for the notification adapter: a load start needs no action, and each load end
 * refreshes the last-update time shown by the pull-to-refresh view.
 */
package com.cyneno.fire.notification;

import com.cyneno.fire.order.send.OrderManageAdapter;

class SendListener implements OrderManageAdapter.LoadingListener{

    final NotificationListActivity activity;

    SendListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {
        activity.refreshUpdateTime();
    }
}
