/*
 * Applies the results of the invite request to UserInviteActivity on the thread this handler was
 * created on, so the adapter and the loading view are touched there.
 */
package com.cyneno.fire.userinfo;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class InviteListHandler extends Handler {

    final UserInviteActivity activity;

    InviteListHandler(UserInviteActivity activity) {
        this.activity = activity;
    }

    // 1: invites loaded, 2: hide loading
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.inviteAdapter.setItems((List) msg.obj, true);
                break;
            case 2:
                activity.dismissLoading();
                break;
        }
    }
}
