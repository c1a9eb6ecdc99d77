/*
 * Runs showDetail on the thread of the looper it was created on, using the OrderInfo carried in
 * obj by message 1; other message numbers are ignored.
 */
package com.cyneno.fire.milanix;

import android.os.Handler;
import android.os.Message;

import app.milanix.model.OrderInfo;

class ScanResultHandler extends Handler {
    final MilanixScanResultActivity activity;

    ScanResultHandler(MilanixScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.showDetail((OrderInfo) msg.obj);
                break;
        }
    }
}
