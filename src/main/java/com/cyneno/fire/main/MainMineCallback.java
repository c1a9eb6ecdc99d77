/*
 * Stores a successful AccountStats response on MainMineView and posts message 1, so the view's
 * handler updates the badge, fans label and balance. Errors show a short operation-error toast.
 */
package com.cyneno.fire.main;

import android.content.Context;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import app.user.model2.AccountStats;
import app.task.ResponseCallback;
import result.BaseResponse;

class MainMineCallback extends ResponseCallback {

    final MainMineView owner;

    MainMineCallback(MainMineView p, Context context) {
        super(context);
        owner = p;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        applyMineInfo((AccountStats) response);
    }

    public void applyMineInfo(AccountStats info) {
        // Must be set before posting, because the handler reads the stats from stateHolder rather
        // than from msg.obj.
        owner.stateHolder = info;
        owner.messageHandler.sendMessage(owner.messageHandler.obtainMessage(
                1, info));
    }

    @Override
    public void onError(int code, String message) {
        CommonUtils.showShortToastRes(owner.getContext(), R.string.fire_opr_error);
    }
}
