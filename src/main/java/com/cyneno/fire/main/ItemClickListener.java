/*
 * Opens InternetDetailActivity for the tapped bar row, passing its id. Taps on the load-more row,
 * which has no item, are ignored.
 */
package com.cyneno.fire.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyneno.fire.main.module.InternetBarItem;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final MilaNixListPresenter presenter;

    ItemClickListener(MilaNixListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks up the item by the raw list position, which matches adapter positions only while
        // the list has no header views.
        InternetBarItem item = presenter.adapter.getItemAt(position);
        if(item != null){
            Intent intent = new Intent(presenter.context,InternetDetailActivity.class);
            // The detail screen receives the bar id under the key milanix.id.
            intent.putExtra("milanix.id",item.getId());
            presenter.context.startActivity(intent);
        }
    }
}
