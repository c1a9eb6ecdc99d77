/*
 * Dialog button handler for a web push. It opens WebViewActivity with the pushed URL and title as
 * the "url" and "title" extras, reports the note message as read through the receiver and closes
 * the dialog. The intent names FireApplication.currentActivity as its package context, while the
 * stored receiver context starts it with FLAG_ACTIVITY_NEW_TASK.
 */
package com.cyneno.fire.receiver;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.FireApplication;
import com.cyneno.fire.WebViewActivity;
import push.ShareInfo;

class WebNotifyClickListener implements View.OnClickListener {

    final JGReceiver receiver;
    final ShareInfo webInfo;
    final Context context;
    final CommonDialog dialog;

    WebNotifyClickListener(JGReceiver receiver, ShareInfo info, Context context, CommonDialog dialog) {
        this.receiver = receiver;
        this.webInfo = info;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(FireApplication.currentActivity, WebViewActivity.class);
        intent.putExtra("url", webInfo.getUrl());
        intent.putExtra("title", webInfo.getTitle());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        receiver.reportNotificationRead(webInfo.getNoteMsgId(), context);
        dialog.dismiss();
    }
}
