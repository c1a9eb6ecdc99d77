/*
 * On success, passes the wallet summary to the wallet activity's handler as message 1, where the
 * balance and recent records are applied. On error it only shows a short failure toast.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;

import app.task.ResponseCallback;
import app.user.model2.UserListSummary;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import result.BaseResponse;

class WalletInfoCallback extends ResponseCallback {

	final MyWalletActivity activity;
	
	WalletInfoCallback(MyWalletActivity activity, Context cxt) {
		super(cxt);
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseResponse response) {
		sendWalletInfo((UserListSummary) response);
	}

	public void sendWalletInfo(UserListSummary summary) {
		activity.handler.sendMessage(activity.handler.obtainMessage(1, summary));
	}

	@Override
	public void onError(int errorType, String errorDesc) {
		CommonUtils.showShortToast(activity, activity.getString(R.string.fire_opr_error));
	}
}
