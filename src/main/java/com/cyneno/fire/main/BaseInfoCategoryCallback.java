/*
 * Stores fetched banners in the user session and posts message 1 to the BaseInfoPanel's handler.
 * The handler then reads the banners back from UserSession and redraws the carousel on the main
 * looper.
 */
package com.cyneno.fire.main;

import android.content.Context;

import app.model.banner.BannerListResult;
import app.task.ResponseCallback;
import result.BaseResponse;
import session.UserSession;

class BaseInfoCategoryCallback extends ResponseCallback {

    final BaseInfoPanel owner;

    BaseInfoCategoryCallback(BaseInfoPanel p, Context context) {
        super(context);
        owner = p;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The cast assumes the banner task always delivers a BannerListResult here.
        saveBanners((BannerListResult) response);
    }

    public void saveBanners(BannerListResult result) {
        UserSession.getInstance().setBanners(result.getBanners());
        // No payload is attached: message 1 tells the handler to read UserSession, so the session
        // must be updated first.
        owner.handler.sendEmptyMessage(1);
    }
}
