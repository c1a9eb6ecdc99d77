/*
 * Click handler for the confirm dialog raised by InviteStatusCallback. It starts
 * VideoRecordTipActivity from the invite detail activity held by that callback.
 */
package com.cyneno.fire.order;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.video.VideoRecordTipActivity;

class InviteRecordClickListener implements View.OnClickListener {

    final InviteStatusCallback callback;

    InviteRecordClickListener(InviteStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(callback.activity, VideoRecordTipActivity.class);
        callback.activity.startActivity(intent);
    }
}
