/*
 * Holds one page request's refresh flag and page size until the server replies. On success the
 * response is cast to NeighborList, and its neighbors are passed to the adapter's onDataLoaded
 * with those two values. On error the code and message are ignored and a short generic toast is
 * shown.
 */
package com.cyneno.fire.discover.neighbor;

import android.content.Context;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import discover.model.NeighborList;
import result.BaseResponse;
import app.task.ResponseCallback;

class NeighborLoadCallback extends ResponseCallback {

	final NeighborAdapter adapter;
	final boolean isRefresh;
	final int pageSize;

	NeighborLoadCallback(NeighborAdapter adapter,
			Context context, boolean isRefresh, int pageSize) {
		super(context);
		this.adapter = adapter;
		this.isRefresh = isRefresh;
		this.pageSize = pageSize;
	}

	@Override
	public void onSuccess(BaseResponse response) {
		handleResult((NeighborList) response);
	}

	public void handleResult(NeighborList data) {
		this.adapter.onDataLoaded(data.getNeighbors(),
				isRefresh, pageSize);

	}

	@Override
	public void onError(int errorCode, String errorMessage) {
		CommonUtils.showShortToast(
				this.adapter.getContext(),
				this.adapter.getContext().getString(R.string.fire_opr_error));
	}
}
