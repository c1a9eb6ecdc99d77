/*
 * Dispatches every click on the wait-confirm screen by view id. Cancel asks to refuse, pay opens
 * the confirm dialog, and the dialog's sure button confirms the order.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.order.manage.OrderSureDialog;

class WaitConfirmClickListener implements View.OnClickListener {
    final OrderReceiveWaitConfirmActivity activity;

    WaitConfirmClickListener(OrderReceiveWaitConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.cancel_btn) {
            activity.onRefuse();
        }
        if (v.getId() == R.id.pay_btn) {
            // The dialog is built once and given the activity's shared listener, so its sure
            // button routes back here. It is then rebound to the current order on every open.
            if (activity.payDialog == null) {
                activity.payDialog = new OrderSureDialog(activity);
                activity.payDialog.setConfirmListener(activity.clickListener);
            }
            activity.payDialog.bind(activity.orderBean);
            if (!activity.payDialog.isShowing()) {
                activity.payDialog.show();
            }

        }
        if (v.getId() == R.id.btn_sure_order) {
            activity.onSureOrder();
        }
    }

}
