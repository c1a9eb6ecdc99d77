/*
 * Handles the in-progress screen's cancel button by asking for confirmation first; only the
 * dialog's commit, through CancelConfirmListener, starts the actual cancel.
 */
package com.cyneno.fire.order.receive;

import android.view.View;

import com.cyneno.fire.R;

import util.CityRefresher;

class InProgressCancelListener implements View.OnClickListener {
	final OrderReceiveInProgressActivity activity;

	InProgressCancelListener(OrderReceiveInProgressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clicks from other views, or clicks before an order is bound, are ignored.
		if (v.getId() == R.id.cancel_btn && activity.orderBean != null) {
			CityRefresher.showConfirmDialog(activity, activity.getString(R.string.fire_dialog_content_back),
					R.string.fire_dialog_title_order, R.string.fire_dialog_commit_back,
					new CancelConfirmListener(this));
		}
	}

}
