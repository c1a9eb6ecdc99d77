/*
 * Reacts to the three outcomes of an Alipay payment for OrderPayActivity; each outcome first hides
 * the loading indicator and shows a long toast.
 */
package com.cyneno.fire.order.send;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import pay.PayCallback;

class PayResultCallback implements PayCallback {
    final OrderPayActivity activity;
    final boolean fromMyOrder;
    final boolean fromInviteBook;

    /**
     * Both flags are stored so that a failed payment can relaunch the flow with the same origin.
     */
    PayResultCallback(OrderPayActivity activity, boolean fromMyOrder, boolean fromInviteBook) {
        this.activity = activity;
        this.fromMyOrder = fromMyOrder;
        this.fromInviteBook = fromInviteBook;
    }

    @Override
    public void onPaySuccess() {
        activity.dismissLoading();
        CommonUtils.showLongToastRes(activity, R.string.fire_alipay_pay_success);
        // Success then asks the activity to confirm the payment, while the screen stays open.
        activity.confirmAlipayPay();
    }

    @Override
    public void onPayFail() {
        activity.dismissLoading();
        CommonUtils.showLongToastRes(activity, R.string.fire_alipay_pay_fail);
        // With fromMyOrder set, a failure leaves for order management. Otherwise the pay flow is
        // relaunched with both flags passed back unchanged.
        if (fromMyOrder) {
            activity.navigateToOrderManage();
        } else {
            activity.relaunchPay(fromInviteBook, fromMyOrder);
        }
    }

    @Override
    public void onPayInConfirm() {
        activity.dismissLoading();
        CommonUtils.showLongToastRes(activity, R.string.fire_alipay_pay_in_confirm);
        // A payment that is still being confirmed closes the activity instead of retrying.
        activity.finish();
    }
}
