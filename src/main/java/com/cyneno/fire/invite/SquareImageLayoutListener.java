/*
 * One-shot pre-draw hook that sizes the video button as a square matching the measured width of
 * the first cell in the first row of the photo pool.
 */
package com.cyneno.fire.invite;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class SquareImageLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    final InviteActivity activity;

    SquareImageLayoutListener (InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
      // Removed first so it runs only once, even when the sizes below are not found.
      activity.videoButton.getViewTreeObserver().removeOnPreDrawListener(this);
      if (activity.photoPool.getChildCount() > 0) {
        View view = activity.photoPool.getChildAt(0);
        if (view instanceof ViewGroup) {
          ViewGroup container = (ViewGroup) view;
          if (container.getChildCount() > 0) {
            View imageLayout = container.getChildAt(0);
            int width = imageLayout.getMeasuredWidth();
            LinearLayout.LayoutParams videoImgPara = (LinearLayout.LayoutParams) activity.videoButton.getLayoutParams();
            videoImgPara.width = width;
            videoImgPara.height = width;
            activity.videoButton.setLayoutParams(videoImgPara);
          }
        }
      }
      // False cancels this draw; the new layout params bring a fresh layout and draw.
      return false;
    }
}
