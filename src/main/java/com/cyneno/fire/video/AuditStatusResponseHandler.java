/*
 * Handles the reply to the fail-reason request that VideoRecordTipActivity sends for status 3. On
 * success, if the session status is still 3, it stores the returned module as the fail reason and
 * posts message 1, which TipHandler turns into a visible reason line. On error, it toasts the
 * message under the reason-failed label.
 */
package com.cyneno.fire.video;

import android.content.Context;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import app.task.ResponseCallback;
import media.ModuleResult;
import result.BaseResponse;
import session.UserSession;

class AuditStatusResponseHandler extends ResponseCallback {
  final VideoRecordTipActivity activity;

  AuditStatusResponseHandler(VideoRecordTipActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onSuccess(BaseResponse response) {
    handleAuditStatus((ModuleResult) response);
  }

  public void handleAuditStatus(ModuleResult result) {
    if (UserSession.getInstance().getVideoStatus() == 3) {
      UserSession.getInstance().setVideoFailReason(result.getModule());
      activity.handler.sendEmptyMessage(1);
    }
  }

  @Override public void onError(int code, String msg) {
    CommonUtils.showShortToast(activity.getApplicationContext(),
        String.format("%s[%s]", activity.getString(R.string.fire_note_video_reason_failed), msg));
  }
}
