/*
 * Back-bar click handler for OrderReceiverCanceledActivity; any click finishes that activity,
 * whatever view fired it.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

class CanceledBackListener implements View.OnClickListener {
    final OrderReceiverCanceledActivity activity;

    CanceledBackListener(OrderReceiverCanceledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
