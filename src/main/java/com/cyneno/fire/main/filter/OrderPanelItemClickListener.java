package com.cyneno.fire.main.filter;

import android.view.View;
import android.widget.AdapterView;

class OrderPanelItemClickListener implements AdapterView.OnItemClickListener {

    final OrderPanel panel;

    OrderPanelItemClickListener(OrderPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // The choice is stored before dismiss, so it is already in place when the popup closes.
        panel.adapter.selectPosition(i);
        panel.callback.dismiss();
    }
}
