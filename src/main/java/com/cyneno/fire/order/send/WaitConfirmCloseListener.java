/*
 * Close button of the wait-confirm screen; a tap finishes OrderWaitConfirmActivity without
 * cancelling the order.
 */
package com.cyneno.fire.order.send;

import android.view.View;

/**
 * 等待确认点击关闭
 */
class WaitConfirmCloseListener implements View.OnClickListener {
    final OrderWaitConfirmActivity activity;

    WaitConfirmCloseListener(OrderWaitConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
