/*
 * On pull-to-refresh, posts a BusEvent with code 9 to the shared EventBus, then asks the activity
 * to reload its comments.
 */
package com.cyneno.fire.order;

import com.cyneno.common.ui.PullToRefresh;

import event.BusEvent;
import event.EventBus;

class OtherInviteDetailRefreshListener implements PullToRefresh.OnRefreshListener {

    final OtherInviteDetailActivity activity;

    OtherInviteDetailRefreshListener(OtherInviteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        EventBus.getInstance().post(new BusEvent(9));
        activity.reloadComments();
    }
}
