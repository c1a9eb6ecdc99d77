/*
 * Maps each recording-screen button id to an action on VideoRecordActivity: close, camera switch,
 * save, start or resume, and pause. Clicks from any other view do nothing.
 */
package com.cyneno.fire.video;

import android.view.View;

import com.cyneno.fire.R;

class RecordClickListener implements View.OnClickListener {
  final VideoRecordActivity activity;

  RecordClickListener(VideoRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.closeBtn) {
      activity.closeActivity();
    } else if (v.getId() == R.id.switchBtn) {
      activity.switchCamera();
    } else if (v.getId() == R.id.save) {
      activity.finishRecording();
    } else if (v.getId() == R.id.start) {
      // The start button both starts and resumes, because toggleRecording chooses based on the
      // helper status.
      activity.toggleRecording();
    } else if (v.getId() == R.id.pause) {
      activity.pauseRecord();
    }
  }
}
