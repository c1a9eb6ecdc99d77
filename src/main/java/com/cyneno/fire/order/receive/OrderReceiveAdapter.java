/*
 * List adapter for orders seen from the receiving side. It keeps OrderManageAdapter's data and
 * click plumbing but builds OrderManageAdapterReceiveItem rows, reports itself as non-customer,
 * and opens order detail with the consumer flag false.
 */
package com.cyneno.fire.order.receive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.send.OrderManageAdapter;

public class OrderReceiveAdapter extends OrderManageAdapter {
    private ApiCallbackListener apiListener;

    public OrderReceiveAdapter(Context context, ApiCallbackListener listener) {
        super(context, listener);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view of any other row type is replaced, since the cast to
        // OrderManageAdapterReceiveItem below would otherwise fail.
        if (null == view || !(view instanceof OrderManageAdapterReceiveItem)) {
            view = new OrderManageAdapterReceiveItem(getContext(), itemClickListener);
        }
        ((OrderManageAdapterReceiveItem)view).setData((OrderManagerBean)getItem(position), imageLoader);
        return view;
    }

    @Override
    protected boolean isCustomer() {
        return false;
    }

    @Override
    public void showOrderDetail(View view, int position) {
        OrderManagerBean bean = (OrderManagerBean)getItem(position);
        // A null item at that position opens nothing.
        if (null != bean) {
            OrderNavigator.getInstance().openOrderDetail(getContext(), bean, false);
        }
    }
}
