/*
 * Handles the sex save response for EditSexActivity.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;

import app.user.request2.ErrorToastRequestCallback;
import result.BaseResponse;
import session.UserSession;

class EditSexSaveCallback extends ErrorToastRequestCallback {

    final EditSexActivity activity;

    EditSexSaveCallback(EditSexActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseReponse) {
        // Only error code 0 stores pendingSex, the value that was sent, and closes the screen;
        // other codes leave the session and the screen as they are.
        if (baseReponse.getErrorCode() == 0) {
            UserSession.getInstance().setSex(activity.pendingSex);
            activity.finish();
        }

    }
}
