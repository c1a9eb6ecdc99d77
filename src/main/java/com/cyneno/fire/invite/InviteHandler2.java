/*
 * Runs messages posted for the invite activity on the looper of the thread that created the
 * handler, picking the action by msg.what; cases 2, 3 and 4 expect a String in msg.obj, and
 * unknown codes are ignored.
 */
package com.cyneno.fire.invite;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;

class InviteHandler2 extends Handler {

    final InviteActivity activity;

    InviteHandler2 (InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // Shows the message, resets the activity's state, then closes the activity.
                CommonUtils.showShortToast(activity.getApplicationContext(), (String) msg.obj);
                activity.clearState();
                activity.finish();
                break;
            case 3:
                CommonUtils.showShortToast(activity.getApplicationContext(), (String) msg.obj);
                break;
            case 4:
                activity.showPermissionDialog((String) msg.obj);
                break;
            case 6536:
                activity.updateCheckFlags();
                break;
        }
    }
}
