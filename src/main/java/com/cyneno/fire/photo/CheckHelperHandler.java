/*
 * Shows toasts for PhotoCheckHelper: message type 1 carries a String that is displayed with the
 * helper's context, and other types are ignored.
 */
package com.cyneno.fire.photo;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;

class CheckHelperHandler extends Handler {
    final PhotoCheckHelper owner;

    CheckHelperHandler(PhotoCheckHelper photochechhelper) {
        // The no-argument Handler binds to the looper of the thread that creates the helper.
        super();
        owner = photochechhelper;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                String content = (String) msg.obj;
                CommonUtils.showShortToast(owner.context, content);
                break;
            default:
                break;
        }
    }
}
