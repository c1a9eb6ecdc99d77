/*
 * Back button on the pay screen; a tap goes through onBackPressed, so the activity's own back
 * handling applies.
 */
package com.cyneno.fire.order.send;

import android.view.View;

/**
 * 支付状态回退监听
 */
class OrderPayBackListener implements View.OnClickListener {
    final OrderPayActivity activity;

    OrderPayBackListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
