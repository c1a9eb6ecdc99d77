/*
 * Posted by CreateOrderCallback once an order exists, it starts the Alipay payment with the
 * activity's own origin flags.
 */
package com.cyneno.fire.order.send;

class PayStartRunnable implements Runnable {
    final CreateOrderCallback callback;

    PayStartRunnable(CreateOrderCallback createOrderCallback) {
        callback = createOrderCallback;
    }

    @Override
    public void run() {
        callback.activity.startAlipayPayment(callback.activity.fromMyOrder, callback.activity.fromInviteBook);
    }
}
