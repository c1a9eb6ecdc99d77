/*
 * Dialog button handler for a wallet push. It starts MyWalletActivity in a new task, because the
 * stored context comes from the broadcast receiver rather than an activity. It then asks the
 * receiver to report the note message as read and closes the dialog; the NoteInfo supplies only
 * its note message id.
 */
package com.cyneno.fire.receiver;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.userinfo.MyWalletActivity;
import push.NoteInfo;

class WalletNotifyClickListener implements View.OnClickListener {

    final JGReceiver receiver;
    final NoteInfo walletInfo;
    final Context context;
    final CommonDialog dialog;

    WalletNotifyClickListener(JGReceiver receiver, Context context, NoteInfo info, CommonDialog dialog) {
        this.receiver = receiver;
        this.context = context;
        this.walletInfo = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        receiver.reportNotificationRead(walletInfo.getNoteMsgId(), context);
        dialog.dismiss();
    }
}
