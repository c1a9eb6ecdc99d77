/*
 * Finishes the complete page on any click; bindViews then replaces it on the close button with
 * CompleteClickListener.
 */
package com.cyneno.fire.video;

import android.view.View;

class CompleteCloseListener implements View.OnClickListener {
  final VideoRecordCompleteActivity activity;

  CompleteCloseListener(VideoRecordCompleteActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
