package com.cyneno.fire.milanix;

import android.content.Intent;
import android.view.View;

class MainHistoryClickListener implements View.OnClickListener {
    private final MilanixMainActivity activity;

    MainHistoryClickListener(MilanixMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until the milanix info has loaded, even though only milanixId is passed
        // on.
        if (activity.milanixInfo != null) {
            Intent intent = new Intent(activity, OrderHistoryActivity.class);
            intent.putExtra(OrderHistoryActivity.EXTRA_MILANIX_ID, activity.milanixId);
            activity.startActivity(intent);
        }
    }
}
