/*
 * Handles button clicks on the finished-order screen. The evaluate button opens the existing
 * evaluation when the order has already been evaluated, or the evaluation form otherwise; the back
 * button finishes the activity.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.R;

/**
 * 点击按钮
 */
class OrderFinishedClickListener implements View.OnClickListener {
    final OrderFinishedAcitvity activity;

    OrderFinishedClickListener(OrderFinishedAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_evaluate:
                // Assumes orderBean is already loaded when btn_evaluate is tapped.
                if (activity.orderBean.isEval()) {
                    activity.openEvaluateDetail();
                } else {
                    activity.openEvaluate();
                }
                break;
            case R.id.back_btn:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
