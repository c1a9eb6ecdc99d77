/*
 * Runs when the order drop-down closes: it collapses the order button and hides the cover view.
 * Only if the selection differs from the current filter does it store the selection, retitle the
 * button and reload from page 1.
 */
package com.cyneno.fire.main;

import android.view.View;

import com.cyneno.common.ui.PopupViewListener;
import com.cyneno.fire.main.filter.OrderItem;

class FilterChangeListener implements PopupViewListener {
    final MilaNixListPresenter presenter;

    FilterChangeListener(MilaNixListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onContentDismissed(View contentView) {
        presenter.orderItem.setIsOpen(false);
        presenter.coverView.setVisibility(View.GONE);
        OrderItem curFilter = presenter.filterSource.getSelectedItem();
        // A null current filter counts as a change, so the first close in that state reloads.
        if(presenter.currentFilter == null || !presenter.currentFilter.equals(curFilter)){
            presenter.currentFilter = curFilter;
            presenter.orderItem.setTitle(presenter.currentFilter.getName());
            presenter.pageIndex = 1;
            presenter.loadData();
        }
    }
}
