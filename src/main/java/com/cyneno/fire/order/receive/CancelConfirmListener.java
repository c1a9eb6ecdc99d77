package com.cyneno.fire.order.receive;

import android.view.View;

import com.cyneno.fire.order.OrderNavigator;

class CancelConfirmListener implements View.OnClickListener {
	final InProgressCancelListener parent;

	CancelConfirmListener(InProgressCancelListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// Cancels the activity's order as bound at click time and reports through the activity's
		// loadingDialog.
		OrderNavigator.getInstance().cancelOrder(parent.activity, parent.activity.orderBean,
				parent.activity.loadingDialog, new CancelCallback(this));
	}

}
