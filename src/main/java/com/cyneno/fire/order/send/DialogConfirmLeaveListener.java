package com.cyneno.fire.order.send;

import android.view.View;

import com.cyneno.common.ui.CommonDialog;

/**
 * 点击确定离开
 */
class DialogConfirmLeaveListener implements View.OnClickListener {
    final CommonDialog dialog;
    final OrderPaySimpleActvity activity;

    DialogConfirmLeaveListener(OrderPaySimpleActvity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // From the order list, go back there; otherwise relaunch payment with the current flags,
        // then clear fromInviteBookFlag.
        if (activity.fromMyOrderFlag) {
            activity.navigateToOrderManage();
        } else {
            activity.relaunchPay(activity.fromInviteBookFlag, activity.fromMyOrderFlag);
            activity.fromInviteBookFlag = false;
        }
        // Dismiss before finish so the dialog is not left on a finishing window.
        dialog.dismiss();
        activity.finish();
    }
}
