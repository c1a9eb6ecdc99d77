/*
 * When the popup content is dismissed, reads the fee selected in the activity's guidePopupHelper,
 * truncates it to an int and passes it to setFee; a null helper skips this.
 */
package com.cyneno.fire.order;

import android.view.View;

import com.cyneno.common.ui.PopupViewListener;

class FeePopupDismissListener implements PopupViewListener {
  final InviteBookActivity activity;

  FeePopupDismissListener(InviteBookActivity inviteBookActivity) {
    activity = inviteBookActivity;
  }

  @Override
  public void onContentDismissed(View view) {
    if(activity.guidePopupHelper != null) {
      float value = activity.guidePopupHelper.getSelectedFee();
      activity.setFee((int) value);
    }
  }
}
