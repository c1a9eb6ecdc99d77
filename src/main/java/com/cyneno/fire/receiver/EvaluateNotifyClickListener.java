/*
 * Dialog button handler for an evaluate push. It copies the push fields into an EvaluateItem,
 * opens the evaluate screen with that item, asks the receiver to report the note message as read,
 * shows a hint toast and closes the dialog.
 */
package com.cyneno.fire.receiver;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.R;
import com.cyneno.fire.evaluate.EvaluateActivity;
import com.cyneno.fire.evaluate.EvaluateItem;
import push.EvaluatePushData;

class EvaluateNotifyClickListener implements View.OnClickListener {

    final JGReceiver receiver;
    final EvaluatePushData evaluateInfo;
    final Context context;
    final CommonDialog dialog;

    EvaluateNotifyClickListener(JGReceiver receiver, EvaluatePushData info, Context context, CommonDialog dialog) {
        this.receiver = receiver;
        this.evaluateInfo = info;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EvaluateItem item = new EvaluateItem();
        item.setOrderId(evaluateInfo.getOrderId());
        item.setAvator(evaluateInfo.getAvator());
        item.setNickName(evaluateInfo.getNickName());
        // The push carries the customer flag as an int; only the value 1 maps to true, and any
        // other value maps to false.
        item.setCustomer(evaluateInfo.getCustomer() == 1);
        item.setInviteType(evaluateInfo.getInviteType());
        item.setSex(evaluateInfo.getSex());
        Intent intent = new Intent(context, EvaluateActivity.class);
        // The stored context is the one the broadcast receiver was given, not an activity, so
        // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra.item", item);
        context.startActivity(intent);
        receiver.reportNotificationRead(evaluateInfo.getNoteMsgId(), context);
        CommonUtils.showShortToast(context, context.getString(R.string.fire_evaluate_push_note));
        dialog.dismiss();
    }
}
