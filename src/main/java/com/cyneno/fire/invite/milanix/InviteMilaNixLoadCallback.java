/*
 * Receives the reply to one page request and passes its bar list to the adapter's onDataLoaded,
 * together with the refresh flag and page size captured when the request was made. No error method
 * is overridden here.
 */
package com.cyneno.fire.invite.milanix;

import android.content.Context;

import invite.model.InternetBarListData;
import result.BaseResponse;
import app.task.CommonErrorCallback;

class InviteMilaNixLoadCallback extends CommonErrorCallback {
    final int pageSize;
    final boolean isRefresh;
    final InviteMilaNixAdapter adapter;

    InviteMilaNixLoadCallback(InviteMilaNixAdapter _adapter, Context context, boolean _isRefresh, int _pageSize) {
        super(context);
        this.adapter = _adapter;
        this.isRefresh = _isRefresh;

        this.pageSize = _pageSize;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Expects an InternetBarListData; a response of any other type throws ClassCastException.
        handleResult((InternetBarListData) response);
    }

    public void handleResult(InternetBarListData result) {
        this.adapter.onDataLoaded(result.getInternetBars(), isRefresh, pageSize);
    }


}
