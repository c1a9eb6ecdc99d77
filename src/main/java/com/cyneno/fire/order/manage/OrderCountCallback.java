/*
 * Takes the order-count response, copies its follow and like counts into the activity's pay and
 * receive counters, then posts message 1 so RedPointHandler redraws the tab red dots.
 */
package com.cyneno.fire.order.manage;

import android.content.Context;
import app.task.ResponseCallback;
import app.user.model2.AccountStats;
import result.BaseResponse;

class OrderCountCallback extends ResponseCallback {
    final OrderManageActivity activity;

    OrderCountCallback(OrderManageActivity activity, Context context){
        super(context);
        this.activity=activity;
    }
    @Override
    public void onSuccess(BaseResponse body) {
        // Casts without a check, so the request must answer with an AccountStats body.
        updateOrderCount((AccountStats) body);
    }

    /**
     * Errors are ignored, and the red dots keep whatever state they already had.
     */
    @Override
    public void onError(int code, String error) {

    }

    public void updateOrderCount(AccountStats response){
        activity.payOrderNum=response.getFollowCount();
        activity.receiveOrderNum=response.getLikeCount();
        // Visibility is changed through the handler, so the views are touched on that handler's
        // thread.
        activity.handler.sendEmptyMessage(1);
    }
}
