package com.cyneno.fire.invite;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click handler for the game filter list: toggles the clicked row in gameFilterAdapter, then
 * rechecks the activity's flags; it does nothing while that adapter is null.
 */
class SecondaryOptionClickListener implements AdapterView.OnItemClickListener{
    final InviteActivity activity;

    SecondaryOptionClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (activity.gameFilterAdapter != null) {
          activity.gameFilterAdapter.toggleSelection(view, i);
          activity.updateCheckFlags();
        }
    }
}
