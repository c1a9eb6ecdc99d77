/*
 * Applies history results on the thread of the looper it was created on. Message 1 updates the
 * pull-to-refresh last-update label, and message 2 hands the order list to the adapter along with
 * whether pageIndex is 1, the first page.
 */
package com.cyneno.fire.milanix;

import android.os.Handler;
import android.os.Message;

import app.milanix.model.HistoryOrderList;

class HistoryHandler extends Handler {
    final OrderHistoryActivity activity;

    HistoryHandler(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.updateTime();
                break;
            case 2:
                HistoryOrderList historyList = (HistoryOrderList) msg.obj;
                activity.adapter.setOrders(historyList.getOrders(), activity.pageIndex == 1);
                break;
        }
    }
}
