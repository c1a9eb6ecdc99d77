/*
 * Carries one detail-page request's refresh flag and page size through to its result. On success,
 * the records from the UserListSummary go to the adapter's notifyDataLoaded together with those
 * two values. On error it only shows a short failure toast built from the adapter's context.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;

import app.task.ResponseCallback;
import app.user.model2.UserListSummary;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import result.BaseResponse;

class WalletQueryCallback extends ResponseCallback {

	final WalletDetailAdapter adapter;
	
	final boolean refresh;
	final int pageSize;
	
	
	WalletQueryCallback(WalletDetailAdapter adapter, Context cxt, boolean refresh, int pageSize) {
		super(cxt);
		this.adapter = adapter;
		this.refresh = refresh;
		this.pageSize = pageSize;
	}

	@Override
	public void onSuccess(BaseResponse response) {
		handleResult((UserListSummary) response);
	}

	public void handleResult(UserListSummary summary) {
		adapter.notifyDataLoaded(summary.getUsers(), refresh, pageSize);
	}

	@Override
	public void onError(int errorType, String errorDesc) {
		CommonUtils.showShortToast(adapter.getContext(), adapter.getContext().getString(R.string.fire_opr_error));
	}

}
