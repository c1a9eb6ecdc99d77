/*
 * One-shot pre-draw hook that makes a day cell square. It removes itself, sets the cell's height
 * to its measured width, and returns false to cancel the current draw so the new height is laid
 * out first.
 */
package com.cyneno.fire.invite.time;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class DaySetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DaySetView daySetView;

    DaySetPreDrawListener(DaySetView _daySetView) {
        daySetView = _daySetView;
    }

    @Override
    public boolean onPreDraw() {
        daySetView.getViewTreeObserver().removeOnPreDrawListener(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) daySetView.getLayoutParams();
        layoutParams.height = daySetView.getMeasuredWidth();
        daySetView.setLayoutParams(layoutParams);
        return false;
    }
}
