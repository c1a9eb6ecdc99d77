/*
 * Handles the withdraw screen's messages: what 1, posted by WithdrawCallback on success, shows a
 * long success toast and then opens the success screen; other codes are ignored.
 */
package com.cyneno.fire.cash;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

class WithdrawHandler extends Handler {

    final CashWithdrawActivity activity;

    WithdrawHandler(CashWithdrawActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                CommonUtils.showLongToastRes(activity.getApplicationContext(), R.string.fire_cash_withdraw_note_success);
                activity.onWithdrawSuccess();
                break;
            default:
                break;
        }
    }
}
