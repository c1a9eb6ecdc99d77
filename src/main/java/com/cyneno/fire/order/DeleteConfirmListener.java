/*
 * Performs the invite deletion once the user confirms the dialog opened by
 * OtherInviteDetailClickListener, reaching the activity through that listener's field.
 */
package com.cyneno.fire.order;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

    final OtherInviteDetailClickListener parent;

    DeleteConfirmListener(OtherInviteDetailClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.activity.deleteInvite();

    }
}
