/*
 * Receiving-side adapter variant that reports order type 6 through getOrderType and opens the
 * tapped order's detail as non-consumer, skipping positions whose item is null.
 */
package com.cyneno.fire.order.receive;

import android.content.Context;
import android.view.View;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;

public class OrderReceiveAdapterInProgress extends OrderReceiveAdapter {
    public OrderReceiveAdapterInProgress(Context context, ApiCallbackListener listener) {
        super(context, listener);
    }

    @Override
    protected int getOrderType() {
        return 6;
    }

    @Override
    public void showOrderDetail(View view, int position) {
        // Same lookup and null guard as OrderReceiveAdapter.showOrderDetail.
        OrderManagerBean bean = (OrderManagerBean)getItem(position);
        if (null != bean) {
            OrderNavigator.getInstance().openOrderDetail(getContext(), bean, false);
        }
    }
}
