/*
 * Pull-to-refresh listener that asks the screen's adapter to reload; nothing happens if the
 * adapter has not been built yet.
 */
package com.cyneno.fire.notification;

import com.cyneno.common.ui.PullToRefresh;

class RefreshListener implements PullToRefresh.OnRefreshListener{

    final NotificationListActivity activity;

    RefreshListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.adapter != null) {
            activity.adapter.refresh();
        }
    }
}
