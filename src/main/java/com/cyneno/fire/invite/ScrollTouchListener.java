package com.cyneno.fire.invite;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {

  final InviteActivity activity;

  ScrollTouchListener(InviteActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Scrolling is locked on down or move while the pool can scroll, and unlocked on up or cancel; returning
    // false leaves the event to others.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        if (activity.scrollPool.isScrollEnable()) {
          activity.scrollPool.setScrollEnable(false);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (!activity.scrollPool.isScrollEnable()) {
          activity.scrollPool.setScrollEnable(true);
        }
        break;
    }

    return false;
  }
}
