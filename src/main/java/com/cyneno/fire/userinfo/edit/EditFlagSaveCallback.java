/*
 * Handles the flag save response for EditFlagActivity.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;

import app.user.request2.ErrorToastRequestCallback;
import result.BaseResponse;
import session.UserSession;

class EditFlagSaveCallback extends ErrorToastRequestCallback {

    final EditFlagActivity activity;

    EditFlagSaveCallback(EditFlagActivity activity, Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseReponse) {
        // Only error code 0 copies activity.selectedFlags into the session and closes the screen;
        // any other code leaves the screen open and the session untouched here.
        if (baseReponse.getErrorCode() == 0) {
            UserSession.getInstance().setVideoItems(activity.selectedFlags);
            activity.finish();
        }

    }
}
