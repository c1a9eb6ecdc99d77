/*
 * Closes the order history screen when its back button is tapped, by finishing the activity it
 * holds.
 */
package com.cyneno.fire.milanix;

import android.view.View;

class HistoryBackClickListener implements View.OnClickListener {
    private final OrderHistoryActivity activity;

    HistoryBackClickListener(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
