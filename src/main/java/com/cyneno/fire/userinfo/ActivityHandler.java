/*
 * Turns messages posted by the request callbacks into calls on UserInfoOhterActivity, so view
 * updates run on the thread this handler was created on rather than on the callback's thread.
 */
package com.cyneno.fire.userinfo;

import android.os.Handler;
import android.os.Message;

import app.user.model2.PhotoGroup;
import app.user.model2.UserProfile;

class ActivityHandler extends Handler {

    final UserInfoOhterActivity activity;

    ActivityHandler(UserInfoOhterActivity activity) {
        this.activity = activity;
    }

    // 1: hide loading, 2: profile loaded, 3: comments loaded
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.dismissLoading();
                break;
            case 2:
                // A null object, or one that is not a UserProfile, is dropped and the screen stays
                // as it was.
                if(msg.obj != null) {
                    if(msg.obj instanceof UserProfile) {
                        activity.showUserInfo((UserProfile) msg.obj);
                    }
                }
                break;
            case 3: {
                // Goes through the static dispatchComments because showComments is private to the
                // activity.
                UserInfoOhterActivity.dispatchComments(activity, (PhotoGroup) msg.obj);
            }
            break;
        }
    }
}
