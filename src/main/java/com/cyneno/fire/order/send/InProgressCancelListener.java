/*
 * On the in-progress order screen, a tap on cancel_btn opens a back-out confirm dialog whose
 * confirm button is BackConfirmListener, which then cancels the order.
 */
package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.R;
import util.CityRefresher;

/**
 * 取消点击事件
 */
class InProgressCancelListener implements View.OnClickListener {
    final OrderInProgressActivity activity;

    InProgressCancelListener(OrderInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps on other views are ignored, and so is any tap while orderBean is still null,
        // because the cancel needs the loaded order.
        if (v.getId() == R.id.cancel_btn && activity.orderBean != null) {
            CityRefresher.showConfirmDialog(activity,
                    activity.getString(R.string.fire_dialog_content_back),
                    R.string.fire_dialog_title_order, R.string.fire_dialog_commit_back,
                    new BackConfirmListener(this));
        }
    }
}
