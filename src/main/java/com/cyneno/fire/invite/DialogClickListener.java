/*
 * Routes taps inside the invite dialog. A tap on the root view starts the animated close, and each
 * of the three icons starts an invite request with type 1, 2 or 3.
 */
package com.cyneno.fire.invite;

import android.util.Log;
import android.view.View;

import com.cyneno.fire.R;

class  DialogClickListener
    implements android.view.View.OnClickListener
{

    DialogClickListener(InviteDialog inviteDialog) {
        dialog = inviteDialog;
    }

    @Override
    public void onClick(View view) {
        Log.d("seeAnim", "click lock - " + dialog.locked);
        // Taps are dropped while the dialog's show or hide animation holds the lock.
        if (!dialog.locked) {
        switch (view.getId()) {
            case R.id.root_view:
                dialog.closeDialog(false);
                break;
            case R.id.btn_milanix:

                dialog.requestInviteData(1);
                break;
            case R.id.btn_billiard:
                dialog.requestInviteData(2);
                break;
            case R.id.btn_carnie:
                dialog.requestInviteData(3);
                break;
        }
        }
    }

    final InviteDialog dialog;
}
