/*
 * Runs BaseInfoPanel UI updates on the looper passed in, which the panel sets to the main looper.
 * Message 2 carries a ConsumerInfo for the ongoing summary. Message 1 carries nothing and redraws
 * the banners stored in UserSession. Other codes are ignored.
 */
package com.cyneno.fire.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.model.ConsumerInfo;
import session.UserSession;

import java.util.List;

class BaseInfoHandler extends Handler {

    final BaseInfoPanel owner;

    BaseInfoHandler(BaseInfoPanel p, Looper looper) {
        super(looper);
        owner = p;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2: {
                ConsumerInfo info = (ConsumerInfo) msg.obj;
                owner.showInviteSummary(info);
                break;
            }
            case 1: {
                // When there is no banner view yet, the message does nothing and the session keeps
                // the banners.
                if (owner.bannerView != null) {
                    // A ClassCastException raised while reading or showing the banner list is
                    // printed and ignored, so one bad list does not stop the handler.
                    try {
                        List banners = UserSession
                                .getInstance().getBanners();
                        owner.bannerView.showBanners(banners);
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
