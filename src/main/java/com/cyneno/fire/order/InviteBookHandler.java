package com.cyneno.fire.order;

import android.os.Handler;
import android.os.Message;

class InviteBookHandler extends Handler {
  final InviteBookActivity activity;

  InviteBookHandler(InviteBookActivity inviteBookActivity) {
    activity = inviteBookActivity;
  }

  /**
   * Message 1 is sent by InviteBookDetailCallback after it stores the detail. Binding happens when
   * this handler processes that message.
   */
  public void handleMessage(Message message) {
    switch(message.what) {
      case 1:{
        activity.bindInviteItem(activity.inviteDetail.getInviteItem());
      }
       break;
    }
  }
}
