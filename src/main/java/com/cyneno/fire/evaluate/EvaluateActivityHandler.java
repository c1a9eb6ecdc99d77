/*
 * Turns submitter results into UI actions on the thread that created the handler. Code 1 carries a
 * success text: it shows the text as a toast, hides loading, opens the detail screen for the same
 * order and role, then closes this screen. Code 2 carries an error text: it hides loading and
 * shows the text as a toast, leaving the form open for another try.
 */
package com.cyneno.fire.evaluate;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;

class EvaluateActivityHandler extends Handler {
    final EvaluateActivity activity;

    EvaluateActivityHandler(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			CommonUtils.showShortToast(activity.getApplicationContext(), (String)msg.obj);
			activity.dismissLoading();

			// go to evaluate detail
			Intent intent = new Intent(activity, EvaluateDetailActivity.class);
			intent.putExtra(EvaluateDetailActivity.EXTRA_ORDER_ID, activity.evaluateItem.getOrderId());
			intent.putExtra(EvaluateDetailActivity.EXTRA_IS_CUSTOMER, activity.evaluateItem.isCustomer());
			activity.startActivity(intent);

			activity.finish();
			break;
		case 2:
			activity.dismissLoading();
			String error = (String)msg.obj;
			CommonUtils.showShortToast(activity.getApplicationContext(), error);
			break;
		}
	}
}
