/*
 * Runs UI work for EditMyUserInfoActivity from posted messages, chosen by msg.what.
 */
package com.cyneno.fire.userinfo.edit;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;

class EditUserInfoHandler extends Handler {

    final EditMyUserInfoActivity activity;

    EditUserInfoHandler(EditMyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Code 1 expects a String in obj, as sent by AvatarUploadListener.onError.
            case 1:
                activity.dismissLoading();
                CommonUtils.showShortToast(activity, (String) msg.obj);
                break;
            // Code 2, sent after the avatar is applied, hides loading and refreshes the views;
            // code 3 only refreshes, code 4 only hides loading, and unknown codes do nothing.
            case 2:
                activity.dismissLoading();
                activity.updateViews();
                break;
            case 3:
                activity.updateViews();
                break;
            case 4:
                activity.dismissLoading();
                break;
        }
    }
}
