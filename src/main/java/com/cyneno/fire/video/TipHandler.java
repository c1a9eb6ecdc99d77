/*
 * Message 1, posted by AuditStatusResponseHandler after it stores the fail reason, makes the tip
 * page show that reason.
 */
package com.cyneno.fire.video;

import android.os.Handler;
import android.os.Message;

class TipHandler extends Handler {
  final VideoRecordTipActivity activity;

  TipHandler(VideoRecordTipActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        activity.showReason(true);
        break;
    }
  }
}
