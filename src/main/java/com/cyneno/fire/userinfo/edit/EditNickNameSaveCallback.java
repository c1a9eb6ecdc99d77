/*
 * Applies a successful nickname change to the session and to the chat user record, then closes
 * EditNickNameActivity.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Context;

import com.hyphenate.easeui.IMUserManager;
import com.cyneno.common.ApiCallbackListener;

import app.user.request2.ErrorToastRequestCallback;
import result.BaseResponse;
import session.UserSession;

class EditNickNameSaveCallback extends ErrorToastRequestCallback {

    final EditNickNameActivity activity;

    EditNickNameSaveCallback(EditNickNameActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseReponse) {
        if (baseReponse.getErrorCode() == 0) {
            // Stored first so the getNickName call below passes the new name to IMUserManager; a
            // nonzero error code skips all of this and keeps the screen open.
            UserSession.getInstance().setNickName(activity.nickName);
            IMUserManager.getInstance().updateUser(UserSession.getInstance().getChatId(), UserSession.getInstance().getNickName(),
                    UserSession.getInstance().getAvatar(), UserSession.getInstance().getUserId(), UserSession.getInstance().getPageIndex());
            activity.finish();
        }

    }
}
