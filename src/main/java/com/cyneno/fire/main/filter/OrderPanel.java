/*
 * Wraps an OrderAdapter in a list inside popup content that fills the width and sizes its height
 * to the list. A row tap selects that row in the adapter and dismisses the popup, so the choice is
 * then read from the adapter.
 */
package com.cyneno.fire.main.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyneno.common.ui.PopupContent;
import com.cyneno.common.ui.PopupWindowHelper;
import com.cyneno.fire.R;

public class OrderPanel implements PopupContent {

    private View rootView;
    private Context context;
    PopupWindowHelper callback;

    /**
     * Passed in rather than created here, so whoever supplied it can read getSelectedItem after
     * the popup closes.
     */
    OrderAdapter adapter;

    public OrderPanel(Context context, OrderAdapter adapter, PopupWindowHelper callback) {
        this.context = context;
        this.callback = callback;
        this.adapter = adapter;
        initView();
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(this.context);
        rootView = inflater.inflate(R.layout.fire_main_order_layout, null);
        ListView orderList = (ListView)rootView.findViewById(R.id.list);
        orderList.setAdapter(this.adapter);
        orderList.setOnItemClickListener(new OrderPanelItemClickListener(this));
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public boolean isOutsideTouchable() {
        return false;
    }
}
