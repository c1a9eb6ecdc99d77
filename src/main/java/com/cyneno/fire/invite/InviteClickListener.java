/*
 * Routes clicks from the invite screen's buttons by view id: time opens the time picker for a
 * result, apply submits the application, video opens the video recording tip screen; other ids are
 * ignored.
 */
package com.cyneno.fire.invite;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.invite.time.TimeSelectActivity;
import com.cyneno.fire.video.VideoRecordTipActivity;

class InviteClickListener implements View.OnClickListener {

    final InviteActivity activity;

    InviteClickListener (InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
          case R.id.btn_time:
            Intent timeSelectIntent = new Intent(activity, TimeSelectActivity.class);
            timeSelectIntent.putExtra("key.time.set.type", TimeSelectActivity.TYPE_DEFAULT);
            // The picked time comes back to the activity under request code 17.
            activity.startActivityForResult(timeSelectIntent, 17);
            break;
          case R.id.btn_apply:
            activity.submitApply();
            break;
          case R.id.btn_vedio:
            Intent videoRecordIntent = new Intent(activity, VideoRecordTipActivity.class);
            activity.startActivity(videoRecordIntent);
            break;
        }
    }
}
