/*
 * Runs the bind screen's messages on the handler's thread: what 1 drives the send-code countdown
 * and what 2 shows the toast text carried in obj; other codes are ignored.
 */
package com.cyneno.fire.cash;

import android.os.Handler;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

class BindPhoneHandler extends Handler {

    final CashBindPhoneActivity activity;

    BindPhoneHandler(CashBindPhoneActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // countdown tick for the sms button
                if (activity.countdownSeconds > 0) {
                    activity.sendSmsButton.setText(activity.getString(R.string.fire_cash_phone_send_sms_time, activity.countdownSeconds));
                    activity.sendSmsButton.setEnabled(false);
                    // Each tick shows the current count, then decrements and re-posts itself one
                    // second later; starting from 60 the label runs from 60 down to 1, and the
                    // tick after 1 finds 0, restores the normal label and enables the button
                    // again.
                    activity.countdownSeconds--;
                    sendEmptyMessageDelayed(1, 1000);
                } else {
                    activity.sendSmsButton.setText(activity.getString(R.string.fire_cash_phone_send_sms));
                    activity.sendSmsButton.setEnabled(true);
                }
                break;
            case 2:
                CommonUtils.showShortToast(activity.getApplicationContext(), (String) msg.obj);
                break;
            default:
                break;
        }
    }
}
