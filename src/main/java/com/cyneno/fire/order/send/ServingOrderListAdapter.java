/*
 * Order list adapter that differs from OrderManageAdapter only by requesting order type 6;
 * everything else is inherited.
 */
package com.cyneno.fire.order.send;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;

public class ServingOrderListAdapter extends OrderManageAdapter {
    public ServingOrderListAdapter(Context context, ApiCallbackListener requestInfo) {
        super(context, requestInfo);
    }

    @Override
    protected int getOrderType() {
        return 6;
    }

}
