/*
 * Forwards each grid click to the owning block's adapter, which toggles the flag at that position
 * and redraws the grid.
 */
package com.cyneno.fire.main.filter;

import android.view.View;
import android.widget.AdapterView;

class FilterBlockItemClickListener implements AdapterView.OnItemClickListener {

    final FilterBlock block;

    FilterBlockItemClickListener(FilterBlock block) {
        this.block = block;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        block.adapter.toggleSelection(view, position);
    }
}
