/*
 * Posted to the UI thread by UiRefreshThread; it reloads the order on the payment activity.
 */
package com.cyneno.fire.order.send;

class UiRefreshRunnable implements Runnable {
    final UiRefreshThread thread;

    UiRefreshRunnable(UiRefreshThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.callback.activity.refreshOrder();
    }
}
