/*
 * Started after a successful balance payment; its only work is to post UiRefreshRunnable so that
 * refreshOrder runs on the activity's UI thread.
 */
package com.cyneno.fire.order.send;

class UiRefreshThread extends Thread {
    final PayRequestCallback callback;

    UiRefreshThread(PayRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.runOnUiThread(new UiRefreshRunnable(this));
    }
}
