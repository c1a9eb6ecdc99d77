/*
 * Stores the chosen date as epoch milliseconds and the count as length on the activity, then shows
 * the formatted range on the time row. If no milaNix is chosen yet, it opens that selection next.
 */
package com.cyneno.fire.order;

import java.util.Date;

import com.cyneno.fire.common.ui.TimeSelectDialog;
import util.CityRefresher;

class InviteDatePickListener implements TimeSelectDialog.OnTimeSelectListener {
  final InviteBookActivity activity;

  InviteDatePickListener(InviteBookActivity inviteBookActivity) {
    activity = inviteBookActivity;
  }

  @Override
  public void onTimeSelected(Date date, int timeCount) {
    activity.startTime = date.getTime();
    activity.length = timeCount;
    activity.timeItem.setNextTitle(CityRefresher.formatTime(activity, activity.startTime, activity.length));
    if(activity.milaNix == null) {
      activity.openMilanixSelect();
    }
  }
}
