/*
 * Listens to the file upload started by the complete page. A failure goes to showUploadFailed and
 * progress is ignored. On completion, the stored key is sent in a one-item list through
 * ResourceUploadRequest, and UploadResponseHandler handles the reply together with the page's
 * loading dialog.
 */
package com.cyneno.fire.video;

import java.util.ArrayList;
import java.util.List;

import com.cyneno.RequestManager;
import app.request.video.ResourceUploadRequest;
import upload.UploadListener;

class UploadCallback implements UploadListener {
  final VideoRecordCompleteActivity activity;

  UploadCallback(VideoRecordCompleteActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(String key, int code, String errMsg) {
    activity.showUploadFailed(key, code, errMsg);
  }

  /**
   * Left empty, so no progress is drawn; the loading dialog stays until success or failure.
   */
  @Override public void onProgress(String key, double percent) {
  }

  @Override public void onComplete(String key) {
    List<String> videos = new ArrayList<>();
    videos.add(key);
    ResourceUploadRequest request =
        new ResourceUploadRequest(new UploadResponseHandler(this, activity, activity.loadingDialog, key),
            videos, 1);
    RequestManager.getInstance().execute(request);
  }
}
