/*
 * Handles the pay and cancel buttons of OrderPayActivity. Both show loading first; while a payment
 * is running, the tap is only recorded in pendingState, 1 for pay and 2 for cancel, instead of
 * acting at once.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.R;

/**
 * 支付按钮和取消回调
 */
class OrderPayButtonListener implements View.OnClickListener {
    final OrderPayActivity activity;

    OrderPayButtonListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_btn) {
            activity.showLoading("");

            if (activity.paying) {
                activity.pendingState = 1;
            } else {
                activity.startAlipayPayment(activity.fromMyOrder, activity.fromInviteBook);
            }
        } else if (v.getId() == R.id.cancel_btn) {
            activity.showLoading("");

            if (activity.paying) {
                activity.pendingState = 2;
            } else {
                activity.showCancelDialog();
            }
        }
    }
}
