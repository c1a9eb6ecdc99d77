/*
 * Dialog button handler for a video-record push. It opens VideoRecordTipActivity in a new task
 * from the receiver's context, reports the note message as read via the receiver, then dismisses
 * the dialog. The ResultInfo is read only for its note message id, because the video status was
 * already stored when the dialog was built.
 */
package com.cyneno.fire.receiver;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.video.VideoRecordTipActivity;
import push.ResultInfo;

class VideoRecordNotifyClickListener implements View.OnClickListener {


    final JGReceiver receiver;
    final Context context;
    final ResultInfo videoInfo;
    final CommonDialog dialog;

    VideoRecordNotifyClickListener(JGReceiver receiver, Context context, ResultInfo info, CommonDialog dialog) {
        this.receiver = receiver;
        this.context = context;
        this.videoInfo = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, VideoRecordTipActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        receiver.reportNotificationRead(videoInfo.getNoteMsgId(), context);
        dialog.dismiss();
    }
}
