/*
 * Back-bar click handler for OrderReceiveWaitConfirmActivity; each click finishes the activity,
 * whatever view fired it.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

class WaitConfirmBackListener implements View.OnClickListener {
    final OrderReceiveWaitConfirmActivity activity;

    WaitConfirmBackListener(OrderReceiveWaitConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }

}
