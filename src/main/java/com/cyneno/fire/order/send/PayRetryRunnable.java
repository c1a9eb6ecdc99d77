package com.cyneno.fire.order.send;

class PayRetryRunnable implements Runnable {
    final CreateOrderCallback callback;

    PayRetryRunnable(CreateOrderCallback createOrderCallback) {
        callback = createOrderCallback;
    }

    @Override
    public void run() {
        // A cancel tapped while the order was being created is asked for once the order exists.
        callback.activity.showCancelDialog();
    }
}
