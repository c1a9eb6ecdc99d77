/*
 * Close button of the in-progress order screen; a tap finishes OrderInProgressActivity without
 * sending any request.
 */
package com.cyneno.fire.order.send;

import android.view.View;

/**
 * 关闭点击事件
 */
class InProgressCloseListener implements View.OnClickListener {
    final OrderInProgressActivity activity;

    InProgressCloseListener(OrderInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
