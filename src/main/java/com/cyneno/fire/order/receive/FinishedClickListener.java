/*
 * One click handler shared by the finished screen's back bar and evaluate button, dispatching on
 * the clicked view's id.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

import com.cyneno.fire.R;

class FinishedClickListener implements View.OnClickListener {
    final OrderReceiverFinishedAcitvity activity;

    FinishedClickListener(OrderReceiverFinishedAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_evaluate:
                // Decided at click time: an already evaluated order opens the evaluation detail,
                // otherwise the evaluation form opens. Any other id falls to default and does
                // nothing.
                if (activity.orderBean.isEval()) {
                    activity.openEvaluateDetail();
                }
                else {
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
