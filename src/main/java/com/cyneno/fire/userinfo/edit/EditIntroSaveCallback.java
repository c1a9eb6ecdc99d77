/*
 * Handles the intro save response for EditIntrroduceActivity.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;

import app.user.request2.ErrorToastRequestCallback;
import result.BaseResponse;
import session.UserSession;

class EditIntroSaveCallback extends ErrorToastRequestCallback {

    final EditIntrroduceActivity activity;

    EditIntroSaveCallback(EditIntrroduceActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseReponse) {
        // Only error code 0 stores activity.introduce in the session through setTag and closes the
        // screen; other codes leave both as they are.
        if (baseReponse.getErrorCode() == 0) {
            UserSession.getInstance().setTag(activity.introduce);
            activity.finish();
        }

    }
}
