/*
 * Runs UI work for the numbered messages posted to the invite detail activity. Message 1 binds the
 * loaded detail, 2 shows a page of comments, 3 refreshes the effect button after a status change,
 * and 4 confirms deletion and closes. Messages 5 and 6 toast share success or failure. Any other
 * code is ignored.
 */
package com.cyneno.fire.order;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import app.user.model2.PhotoGroup;

class InviteMessageHandler extends Handler {

    final OtherInviteDetailActivity activity;

    InviteMessageHandler(OtherInviteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                activity.onDetailLoaded();
                break;
            case 2:
                // The sender must put a PhotoGroup in obj, because this cast is not checked.
                activity.showComments((PhotoGroup) msg.obj);
                break;
            case 3:
                activity.refreshEffectButton();
                // The toast follows the status that InviteStatusCallback already wrote: status 1
                // picks the effect-success text, and any other value picks the un-effect-success
                // text.
                CommonUtils.showShortToastRes(activity.getApplicationContext()
                        , activity.inviteItem.getStatus() == 1 ? R.string.fire_my_inivte_btn_effect_success : R.string.fire_my_inivte_btn_un_effect_success);
                break;
            case 4:
                CommonUtils.showShortToastRes(activity.getApplicationContext(), R.string.fire_my_inivte_delete_success);
                activity.closeActivity();
                break;
            case 5:
                CommonUtils.showLongToastRes(activity.getApplicationContext(), R.string.fire_share_success);
                break;
            case 6:
                CommonUtils.showLongToastRes(activity.getApplicationContext(), R.string.fire_share_failed);
                break;
        }

    }
}
