/*
 * Receives the response to one page of the milanix search and hands its results to the adapter,
 * with the refresh flag and page size captured when the request was built. A failure only shows a
 * short error toast and leaves the adapter's list unchanged.
 */
package com.cyneno.fire.main.search;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import app.search.model.SearchResult;
import result.BaseResponse;
import app.task.ResponseCallback;

class MilanixSearchCallback extends ResponseCallback
{
    final SearchAdapter owner;

    final boolean refresh;

    final int pageSize;

    MilanixSearchCallback(SearchAdapter owner, Context context, ApiCallbackListener loader, boolean refresh, int pageSize)
    {
        super(context, loader);

        this.owner = owner;
        this.refresh = refresh;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(BaseResponse response)
    {
        // The cast assumes every successful response here is a SearchResult.
        this.deliverResult((SearchResult) response);
    }

    public void deliverResult(SearchResult response)
    {
        this.owner.onDataLoaded(response.getResults(), this.refresh, this.pageSize);
    }

    @Override
    public void onError(int code, String errorMessage)
    {
        CommonUtils.showShortToast(this.owner.getContext(), this.owner.getContext().getString(R.string.fire_opr_error));
    }
}
