/*
 * Opens the order filter panel below the order button when that button is tapped, marks the button
 * open and shows the cover view. FilterChangeListener undoes both when the panel is dismissed.
 */
package com.cyneno.fire.main;

import android.view.View;

import com.cyneno.fire.R;

class OrderClickListener implements View.OnClickListener {
    final MilaNixListPresenter presenter;

    OrderClickListener(MilaNixListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.order) {
            presenter.dropDown.showAsDropDown(presenter.orderItem, presenter.filterPanel);
            presenter.orderItem.setIsOpen(true);
            presenter.coverView.setVisibility(View.VISIBLE);
        }
    }
}
