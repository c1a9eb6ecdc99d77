/*
 * Runs the invite dialog's animation steps and request results on the handler's thread, chosen by
 * message code. Codes 1 and 2 animate the one icon passed as the message object, 3 and 4 fade all
 * four labels, 5 hides progress, 6 acts on an invite-count result, and 7 and 8 rotate the close
 * icon. The numbers match InviteDialog's private code constants, so both places must change
 * together.
 */
package com.cyneno.fire.invite;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.cyneno.fire.R;
import util.CityRefresher;

class  DialogHandler extends Handler
{

    DialogHandler(InviteDialog invitedialog) {
        owner = invitedialog;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what)
        {
            case 1: // '\001'
                owner.animateIconIn((ImageView) message.obj);
                break;

            case 2: // '\002'
                owner.animateIconOut((ImageView) message.obj);
                break;

            case 3: // '\003'
                owner.fadeInText(owner.milanixText);
                owner.fadeInText(owner.billiardText);
                owner.fadeInText(owner.carnieText);
                owner.fadeInText(owner.titleText);
                break;

            case 4: // '\004'
                owner.fadeOutText(owner.milanixText);
                owner.fadeOutText(owner.billiardText);
                owner.fadeOutText(owner.carnieText);
                owner.fadeOutText(owner.titleText);
                break;

            case 5: // '\005'
                owner.hideProgress();
                break;

            case 6: // '\006'
                // arg1 is the invite id and arg2 the request type, as packed by
                // InviteDataCallback. An id of 0 opens the post for that type and force-closes the
                // dialog without animation. Any other id shows a confirm dialog whose button opens
                // the invite list.
                if (message.arg1 == 0)
                {
                    CityRefresher.openPost(owner.getContext(),true, message.arg2);
                    owner.closeDialog(true);
                } else
                {
                    CityRefresher.showConfirmDialog(owner.getContext(), owner.getContext().getString(R.string.fire_invite_order_note_exceed_invite_max, 3), R.string.fire_dialog_title_order, R.string.fire_invite_order_note_exceed_invite_sure, new OpenInviteListClick(this));
                }
                break;

            case 7: // '\007'
                owner.rotateCloseIn();
                break;

            case 8: // '\b'
                owner.rotateCloseOut();
                break;
        }
    }

    final InviteDialog owner;

}
