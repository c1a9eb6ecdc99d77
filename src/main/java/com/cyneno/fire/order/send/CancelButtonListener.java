/*
 * On the wait-confirm screen, a tap on cancel_btn opens a confirm dialog whose confirm button goes
 * to CancelConfirmListener, which sends the cancel.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.R;
import util.CityRefresher;

/**
 * 点击取消按钮
 */
class CancelButtonListener implements View.OnClickListener {
    final OrderWaitConfirmActivity activity;

    CancelButtonListener(OrderWaitConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps on other views are ignored, and so is any tap while orderBean is still null, so no
        // dialog opens before the order is known.
        if (v.getId() == R.id.cancel_btn && activity.orderBean != null) {
            CityRefresher.showConfirmDialog(activity,
                    activity.getString(R.string.fire_dialog_content_cancel),
                    R.string.fire_dialog_title_order, R.string.fire_dialog_commit_cancel,
                    new CancelConfirmListener(this));
        }
    }
}
