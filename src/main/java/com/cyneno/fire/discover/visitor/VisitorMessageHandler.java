/*
 * Runs on the adapter's handler thread and maps message codes to UI effects. MSG_DONE ends the
 * data listener's loading, and MSG_ERROR does the same and also shows a generic error toast.
 * MSG_TOAST shows msg.obj, which must be a String or the cast fails. Unknown codes are ignored.
 */
package com.cyneno.fire.discover.visitor;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

class VisitorMessageHandler extends Handler {

	final VisitorListAdapter adapter;

	VisitorMessageHandler(VisitorListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case VisitorListAdapter.MSG_DONE:
			if (adapter.dataListener != null) {
				adapter.dataListener.onLoadEnd();
			}
			break;
		case VisitorListAdapter.MSG_ERROR:
			if (adapter.dataListener != null) {
				adapter.dataListener.onLoadEnd();
			}
			CommonUtils.showShortToastRes(
					adapter.getContext(),
					R.string.fire_opr_error);
			break;
		case VisitorListAdapter.MSG_TOAST:
			CommonUtils.showShortToast(adapter.getContext(),
					(String) msg.obj);
			break;
		default:
			break;
		}

	}
}
