/*
 * Receiving-side adapter variant that differs from OrderReceiveAdapter only by reporting order
 * type 1 through getOrderType.
 */
package com.cyneno.fire.order.receive;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;

public class OrderReceiveAdapterWaitConfirm extends OrderReceiveAdapter {

    public OrderReceiveAdapterWaitConfirm(Context context, ApiCallbackListener listener) {
        super(context, listener);
    }

    @Override
    protected int getOrderType() {
        return 1;
    }
}
