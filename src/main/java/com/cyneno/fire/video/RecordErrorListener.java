/*
 * On a recorder error, resets the activity's second counter and progress bar and cancels queued
 * ticks. It then stops the recorder and toasts the record-fail string filled with the what and
 * error codes.
 */
package com.cyneno.fire.video;

import com.cyneno.common.video.VideoRecordHelper;
import com.cyneno.fire.R;

class RecordErrorListener implements VideoRecordHelper.OnRecordErrorListener {
  final VideoRecordActivity activity;

  RecordErrorListener(VideoRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onRecordError(int what, int error) {
    activity.recordedSeconds = 0;
    // 3: the activity's record tick message
    activity.handler.removeMessages(3);
    activity.progressBar.setProgress(0);
    activity.recordHelper.stopRecording();
    activity.postToast(activity.getString(R.string.fire_my_video_record_fail, what, error));
  }
}
