/*
 * Handles the panel's two buttons by view id. Reset clears every block, and confirm only dismisses
 * the popup, leaving the selections for the caller to read.
 */
package com.cyneno.fire.main.filter;

import android.view.View;

import com.cyneno.fire.R;

class FilterPanelClickListener implements View.OnClickListener {

    final FilterPanel panel;

    FilterPanelClickListener(FilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.reset_btn) {
            panel.resetSelection();
        } else if (view.getId() == R.id.confirm_btn) {
            panel.callback.dismiss();
        }
    }
}
