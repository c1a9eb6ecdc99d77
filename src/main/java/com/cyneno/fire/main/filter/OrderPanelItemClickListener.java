/*
 * Records the tapped row as the adapter's selection, without notifying the adapter, and then
 * closes the popup through the panel's callback.
 */
package com.cyneno.fire.main.filter;

import android.view.View;
import android.widget.AdapterView;

class OrderPanelItemClickListener implements AdapterView.OnItemClickListener {

    final OrderPanel panel;

    OrderPanelItemClickListener(OrderPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        panel.adapter.selectPosition(position);
        panel.callback.dismiss();
    }
}
