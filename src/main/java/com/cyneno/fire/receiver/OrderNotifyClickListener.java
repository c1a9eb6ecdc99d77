/*
 * Dialog button handler for an order push. It clears one of two order-guide preference flags,
 * chosen by whether the order belongs to the consumer, then opens OrderEmptyActivity with the
 * order id and consumer flag. It then reports the note message as read through the receiver and
 * closes the dialog.
 */
package com.cyneno.fire.receiver;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.FireApplication;
import com.cyneno.fire.order.OrderEmptyActivity;
import push.OrderPushData;

class OrderNotifyClickListener implements View.OnClickListener {

    final JGReceiver receiver;
    final OrderPushData orderInfo;
    final Context context;
    final CommonDialog dialog;

    OrderNotifyClickListener(JGReceiver receiver, OrderPushData info, Context context, CommonDialog dialog) {
        this.receiver = receiver;
        this.orderInfo = info;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (orderInfo.isConsumer()) {
            PreferenceHelper.putBoolean("order.guide.customer.service.ing", false);
        } else {
            PreferenceHelper.putBoolean("order.guide.service.service.ing", false);
        }

        // The intent's component is resolved against FireApplication.currentActivity, while the
        // stored context starts it. FLAG_ACTIVITY_NEW_TASK is set because that context comes from
        // the broadcast receiver and is not an activity.
        Intent intent = new Intent(FireApplication.currentActivity, OrderEmptyActivity.class);
        intent.putExtra("key.detail.ID", orderInfo.getOrderId());
        intent.putExtra("key.detail.cosumer", orderInfo.isConsumer());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        context.startActivity(intent);
        receiver.reportNotificationRead(orderInfo.getNoteMsgId(), context);
        dialog.dismiss();
    }
}
