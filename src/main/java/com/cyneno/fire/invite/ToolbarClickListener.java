/*
 * Toolbar click handler for MyInviteListActivity that closes the page through closePage when the
 * back button is tapped.
 */
package com.cyneno.fire.invite;

import android.view.View;

import com.cyneno.fire.R;

class ToolbarClickListener implements View.OnClickListener {

    final MyInviteListActivity activity;

    ToolbarClickListener(MyInviteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the back button acts.
        if (v.getId() == R.id.back_btn) {
            activity.closePage();
        }
    }
}
