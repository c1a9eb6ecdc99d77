package com.cyneno.fire.order.send;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import pay.PayCallback;

/**
 * Every outcome first dismisses the loading indicator and shows a result toast.
 */
class PayResultCallback implements PayCallback {
    final OrderPayActivity activity;
    final boolean finishOnFail;
    final boolean retryOnFail;

    PayResultCallback(OrderPayActivity activity1, boolean flag, boolean flag1) {
        activity = activity1;
        finishOnFail = flag;
        retryOnFail = flag1;
    }

    @Override
    public void onPaySuccess() {
        activity.dismissLoading();
        CommonUtils.showShortToastRes(activity, R.string.fire_alipay_pay_success);
        activity.confirmAlipayPay();
    }

    @Override
    public void onPayFail() {
        activity.dismissLoading();
        CommonUtils.showShortToastRes(activity, R.string.fire_alipay_pay_fail);
        // With finishOnFail set, a failure leaves for order management. Otherwise the pay flow is
        // relaunched with both flags passed back unchanged.
        if (finishOnFail) {
            activity.navigateToOrderManage();
        } else {
            activity.relaunchPay(retryOnFail, finishOnFail);
        }
    }

    @Override
    public void onPayInConfirm() {
        activity.dismissLoading();
        CommonUtils.showShortToastRes(activity, R.string.fire_alipay_pay_in_confirm);
        activity.finish();
    }
}
