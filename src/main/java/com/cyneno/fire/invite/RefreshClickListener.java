/*
 * Click handler whose only effect is to make the invite activity recheck its flags through
 * updateCheckFlags.
 */
package com.cyneno.fire.invite;

import android.view.View;

class RefreshClickListener implements View.OnClickListener{
    final InviteActivity activity;

    RefreshClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateCheckFlags();
    }
}
