/*
 * Applies a new avatar url returned by the server: it updates the session, pushes the changed
 * profile to IMUserManager, posts a bus event and asks the activity's handler to refresh.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Context;

import com.hyphenate.easeui.IMUserManager;
import com.cyneno.common.ApiCallbackListener;

import event.BusEvent;
import event.EventBus;
import app.user.model2.DescriptionInfo;
import app.user.request2.ErrorToastRequestCallback;
import result.BaseResponse;
import session.UserSession;

class EditUserInfoSaveCallback extends ErrorToastRequestCallback {

    final EditMyUserInfoActivity activity;

    EditUserInfoSaveCallback(EditMyUserInfoActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseReponse) {
        // Every success response is treated as a DescriptionInfo whose text is the avatar url.
        applyUserInfo((DescriptionInfo) baseReponse);
    }

    public void applyUserInfo(DescriptionInfo descriptionInfo) {
        UserSession.getInstance().setAvatar(descriptionInfo.getText());
        // Reads the avatar back from the session just set, so the chat record gets the new url.
        IMUserManager.getInstance().updateUser(UserSession.getInstance().getChatId(), UserSession.getInstance().getNickName(), UserSession.getInstance().getAvatar(),
                UserSession.getInstance().getUserId(), UserSession.getInstance().getPageIndex());
        EventBus.getInstance().post(new BusEvent(8));
        // Code 2 makes EditUserInfoHandler dismiss loading and update the views on the handler's
        // thread.
        activity.handler.sendEmptyMessage(2);
    }
}
