/*
 * Opens the filter popup for one of two filter buttons, chosen by the clicked view's id, and marks
 * that button open while showing the cover view.
 */
package com.cyneno.fire.main;

import android.view.View;

import com.cyneno.fire.R;

class FilterClickListener implements View.OnClickListener {
    final InviteListPresenter presenter;

    FilterClickListener(InviteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Both branches anchor the popup to the parent of conditionItem, so the two panels drop
        // down from the same place. Only the panel shown and the button marked open differ.
        if (view.getId() == R.id.condition) {
            presenter.filterPopup.showAsDropDown((View) presenter.conditionItem
                    .getParent(), presenter.typeFilter);
            presenter.conditionItem.setIsOpen(true);
            presenter.coverView.setVisibility(View.VISIBLE);
        }

        if (view.getId() == R.id.order) {
            presenter.filterPopup.showAsDropDown((View) presenter.conditionItem
                    .getParent(), presenter.orderFilter);
            presenter.orderItem.setIsOpen(true);
            presenter.coverView.setVisibility(View.VISIBLE);
        }
    }
}
