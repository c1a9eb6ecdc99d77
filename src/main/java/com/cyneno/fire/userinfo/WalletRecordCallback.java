/*
 * On success, passes the account record to the wallet activity's handler as message 2, which
 * updates the session and marks the info as loaded. On error it only shows a short failure toast.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;

import app.task.ResponseCallback;
import app.user.model.AlipayInfoData;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import result.BaseResponse;

class WalletRecordCallback extends ResponseCallback {

	final MyWalletActivity activity;
	
	WalletRecordCallback(MyWalletActivity activity, Context cxt) {
		super(cxt);
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseResponse response) {
		sendRecordResult((AlipayInfoData) response);
	}

	public void sendRecordResult(AlipayInfoData record) {
		activity.handler.sendMessage(activity.handler.obtainMessage(2, record));
	}

	@Override
	public void onError(int errorType, String errorDesc) {
		CommonUtils.showShortToast(activity, activity.getString(R.string.fire_opr_error));
	}
}
