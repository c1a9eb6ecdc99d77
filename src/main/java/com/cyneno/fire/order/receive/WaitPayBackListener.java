/*
 * Back-bar click handler for OrderReceiverWaitPayActivity; each click finishes the activity,
 * whatever view fired it.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

class WaitPayBackListener implements View.OnClickListener {
    final OrderReceiverWaitPayActivity activity;

    WaitPayBackListener(OrderReceiverWaitPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
