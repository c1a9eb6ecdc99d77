/*
 * Click handler that cancels the owning selection activity, which sets a canceled result and
 * closes the screen.
 */
package com.cyneno.fire.invite.milanix;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final InviteMilaNixSelectActivity activity;

    BackClickListener(InviteMilaNixSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancel();
    }
}
