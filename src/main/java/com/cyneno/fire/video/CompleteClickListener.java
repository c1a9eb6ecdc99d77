/*
 * Routes clicks on the record-complete page. Close finishes the page and upload starts the upload.
 * Re-record opens a new VideoRecordActivity and finishes this page. Other view ids are ignored.
 */
package com.cyneno.fire.video;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;

class CompleteClickListener implements View.OnClickListener {
  final VideoRecordCompleteActivity activity;

  CompleteClickListener(VideoRecordCompleteActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.closeBtn:
        activity.finish();
        break;
      case R.id.upload:
        activity.uploadVideo();
        break;
      case R.id.re_record:
        Intent intent = new Intent(activity, VideoRecordActivity.class);
        activity.startActivity(intent);
        // Finishing here leaves the new recorder on top, with no complete page behind it.
        activity.finish();
        break;
    }
  }
}
