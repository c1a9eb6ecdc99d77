/*
 * Applies filter choices when the filter popup closes. It hides the cover, then compares the
 * selected order item and the type filter's parameters with the presenter's stored values. If
 * either differs, it stores the new value, resets to page 1 and reloads.
 */
package com.cyneno.fire.main;

import android.view.View;

import com.cyneno.common.ui.PopupViewListener;
import com.cyneno.fire.main.filter.OrderItem;

class InviteFilterClickListener implements PopupViewListener {

    final InviteListPresenter owner;

    InviteFilterClickListener(InviteListPresenter p) {
        owner = p;
    }

    @Override
    public void onContentDismissed(View contentView) {
        owner.coverView.setVisibility(View.GONE);
        OrderItem orderItem = owner.filterManager
                .getSelectedItem();
        boolean changed = false;
        // equals is called on the stored option, so filterOption must be non-null when the popup
        // closes.
        if (!owner.filterOption.equals(orderItem)) {
            owner.filterOption = orderItem;
            owner.pageIndex = 1;
            changed = true;
        }
        // Runs whether or not the order changed, and before the type conditions are read.
        owner.resetFilterState();

        String conditions = owner.typeFilter.getFilterParams();
        // Null conditions always count as changed. If both filters changed, requestInvites runs
        // once.
        if (owner.filterConditions == null
                || !owner.filterConditions.equals(conditions)) {
            owner.filterConditions = conditions;
            owner.pageIndex = 1;
            changed = true;
        }
        if (changed) {
            owner.requestInvites();
        }
    }
}
