/*
 * Item click handler for the server filter list: toggles the clicked row in serverFilterAdapter,
 * then rechecks the activity's flags; it does nothing while that adapter is null.
 */
package com.cyneno.fire.invite;

import android.view.View;
import android.widget.AdapterView;

class PrimaryOptionClickListener implements AdapterView.OnItemClickListener{

    final InviteActivity activity;

    PrimaryOptionClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (activity.serverFilterAdapter != null) {
          activity.serverFilterAdapter.toggleSelection(view, i);
          activity.updateCheckFlags();
        }
    }
}
