/*
 * Runs VideoRecordActivity's messages on the looper of the thread that builds it. Code 2 builds
 * the recorder, code 3 advances the one-second tick, and any other code is ignored.
 */
package com.cyneno.fire.video;

import android.os.Handler;
import android.os.Message;

class RecordHandler extends Handler {
  final VideoRecordActivity activity;

  RecordHandler(VideoRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 2: // init recorder
        activity.initRecorder();
        break;
      case 3: // record tick
        activity.onRecordTick();
        break;
    }
  }
}
