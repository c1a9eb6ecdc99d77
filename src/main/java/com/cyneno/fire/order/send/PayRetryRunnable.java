package com.cyneno.fire.order.send;

class PayRetryRunnable implements Runnable {
    final CreateOrderCallback callback;

    PayRetryRunnable(CreateOrderCallback createOrderCallback) {
        callback = createOrderCallback;
    }

    @Override
    public void run() {
        // Reopens the Alipay view once the pending order exists.
        callback.activity.showAliPayView();
    }
}
