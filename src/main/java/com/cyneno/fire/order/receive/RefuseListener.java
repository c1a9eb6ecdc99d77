/*
 * Commit handler of the refuse confirmation dialog: it cancels the wait-confirm screen's order
 * through OrderNavigator, using the activity's loading dialog, and hands the outcome to
 * RefuseCallback.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

import com.cyneno.fire.order.OrderNavigator;

class RefuseListener implements View.OnClickListener {
    final OrderReceiveWaitConfirmActivity activity;

    RefuseListener(OrderReceiveWaitConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrderNavigator.getInstance().cancelOrder(activity, activity.orderBean, activity.loadingDialog,
                new RefuseCallback(this));
    }

}
