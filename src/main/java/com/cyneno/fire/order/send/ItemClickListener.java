package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.fire.order.module.OrderManagerBean;

/**
 * The row buttons and the sure dialog carry their order as the view's tag.
 */
class ItemClickListener implements View.OnClickListener {
    private final OrderManageAdapter adapter;

    ItemClickListener(OrderManageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.handleItemAction(v, (OrderManagerBean) v.getTag());
    }
}
