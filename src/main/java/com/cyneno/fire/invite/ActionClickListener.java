/*
 * Click listener that closes the invite page through the activity's closePage on any click of its
 * view.
 */
package com.cyneno.fire.invite;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final InviteActivity activity;

    ActionClickListener (InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closePage();
    }
}
