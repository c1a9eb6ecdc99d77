/*
 * Click handler for the invite-limit confirm dialog; it starts MyInviteListActivity from the
 * context of the handler's InviteDialog.
 */
package com.cyneno.fire.invite;

import android.content.Intent;
import android.view.View;

class  OpenInviteListClick
    implements android.view.View.OnClickListener
{

    OpenInviteListClick(DialogHandler dialoghandler) {
        handler = dialoghandler;
    }

    @Override
    public void onClick(View view) {
        Intent it = new Intent(handler.owner.getContext(), MyInviteListActivity.class);
        handler.owner.getContext().startActivity(it);
    }

    final DialogHandler handler;
}
