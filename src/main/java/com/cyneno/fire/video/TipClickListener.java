/*
 * Handles tip-page clicks. Back finishes the page, and the bar's right text opens the recorder.
 * The record tile opens the recorder when the session status is 0, otherwise it plays the
 * session's video URL. The example tile plays the demo video.
 */
package com.cyneno.fire.video;

import android.view.View;

import com.cyneno.fire.R;
import session.UserSession;

class TipClickListener implements View.OnClickListener {
  final VideoRecordTipActivity activity;

  TipClickListener(VideoRecordTipActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back_btn:
        activity.finishPage();
        break;
      case R.id.right_text:
        activity.openRecordPage();
        break;
      case R.id.btn_record:
        // Status 0 is the state where refreshStatus shows no recorded video, so there is nothing
        // to play.
        if (UserSession.getInstance().getVideoStatus() == 0) {
          activity.openRecordPage();
        } else {
          activity.openPlayPage(UserSession.getInstance().getVideoUrl());
        }
        break;
      case R.id.btn_example:
        // Same address as VideoRecordTipActivity.demoVideoUrl; change both together.
        activity.openPlayPage("http://metadata.demo.example/FireDemoVideo.mp4");
        break;
    }
  }
}
