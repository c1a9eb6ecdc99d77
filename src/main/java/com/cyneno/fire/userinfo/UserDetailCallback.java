/*
 * Receives the profile response for UserInfoOhterActivity: the response step posts message 1 so
 * that the loading indicator is dismissed, and the success step posts the UserProfile as message 2
 * for showUserInfo. Both go through the activity's handler, so the views are touched on its
 * thread.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;

import app.task.ResponseCallback;
import app.user.model2.UserProfile;
import com.cyneno.common.CommonUtils;
import result.BaseResponse;

class UserDetailCallback extends ResponseCallback {

    final UserInfoOhterActivity activity;

    UserDetailCallback(UserInfoOhterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        handleResponse((UserProfile) response);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        sendResult((UserProfile) response);
    }

    public void sendResult(UserProfile profile) {
        activity.handler.sendMessage(activity.handler.obtainMessage(2, profile));
    }

    public void handleResponse(UserProfile profile) {
        activity.handler.sendEmptyMessage(1);
        super.onResponse(profile);
    }

    @Override
    public void onError(int errorCode, String msg) {
        CommonUtils.dipToPx(activity, 2.131559E+9f);
    }

}
