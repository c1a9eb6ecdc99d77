/*
 * Loading listener for the invite list that ignores load starts and calls
 * MyInviteListActivity.updateRefreshTime each time a load ends.
 */
package com.cyneno.fire.invite;

import com.cyneno.fire.order.send.OrderManageAdapter;

class SendCallback implements OrderManageAdapter.LoadingListener {

    final MyInviteListActivity activity;

    SendCallback(MyInviteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
        // Closes a running pull and stamps its time.
        activity.updateRefreshTime();
    }
}
