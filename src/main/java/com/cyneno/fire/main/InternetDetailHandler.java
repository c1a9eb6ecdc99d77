package com.cyneno.fire.main;

import android.os.Handler;
import android.os.Message;

import app.model.MilaNixDetail;

class InternetDetailHandler extends Handler {
    final InternetDetailActivity activity;

    InternetDetailHandler(InternetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1 shows loading and then requests, 3 binds the MilaNixDetail in obj, and 2 updates the
        // refresh time. Other values are ignored.
        switch (msg.what) {
            case 1:
                activity.showLoading("");
                activity.requestDetail();
                break;
            case 3:
                activity.bindDetail((MilaNixDetail) msg.obj);
                break;
            case 2:
                activity.updateRefreshTime();
                break;
            default:
                break;
        }
    }
}
