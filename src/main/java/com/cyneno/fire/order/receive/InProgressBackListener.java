/*
 * Back-bar click handler for OrderReceiveInProgressActivity; every click finishes that activity,
 * whatever view fired it.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

class InProgressBackListener implements View.OnClickListener {
    final OrderReceiveInProgressActivity activity;

    InProgressBackListener(OrderReceiveInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }

}
