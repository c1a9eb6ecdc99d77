/*
 * Handles the server reply after the file is stored. Success writes the returned video URL and
 * thumbnail into the session, sets status 1, toasts and closes the complete page. An error reports
 * the code and message through showUploadFailed, which also dismisses the loading dialog.
 */
package com.cyneno.fire.video;

import android.content.Context;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import app.task.CommonErrorCallback;
import media.VideoResult;
import result.BaseResponse;
import session.UserSession;

class UploadResponseHandler extends CommonErrorCallback {
  final UploadCallback callback;
  final String key;

  UploadResponseHandler(UploadCallback callback, Context context, ApiCallbackListener listener, String key) {
    super(context, listener);
    this.callback = callback;
    this.key = key;
  }

  @Override public void onSuccess(BaseResponse response) {
    handleUploadResult((VideoResult) response);
  }

  public void handleUploadResult(VideoResult result) {
    UserSession.getInstance().setVideoUrl(result.getVideoUrl());
    UserSession.getInstance().setVideoThumb(result.getVideoThumb());
    // Status 1 is what VideoRecordTipActivity shows as under audit, so its next onResume shows
    // that title and the new thumbnail.
    UserSession.getInstance().setVideoStatus(1);
    callback.activity.postToast(callback.activity.getString(R.string.fire_my_video_record_upload_success));
    callback.activity.finish();
  }

  @Override public void onError(int code, String msg) {
    // The key is kept only to pass back here; the prefix marks the error as coming from the server
    // step rather than from the file upload.
    callback.activity.showUploadFailed(key, code, "service failed : " + msg);
  }
}
