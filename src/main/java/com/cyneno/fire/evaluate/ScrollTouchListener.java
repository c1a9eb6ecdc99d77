package com.cyneno.fire.evaluate;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final EvaluateActivity activity;

    ScrollTouchListener(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Down (0) and move (2) stop the outer scroll so the comment box scrolls itself. Up (1)
        // and cancel (3) give scrolling back.
        switch (motionevent.getAction()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
            if (activity.scrollView.isScrollEnable()) {
                activity.scrollView.setScrollEnable(false);
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (!activity.scrollView.isScrollEnable()) {
                activity.scrollView.setScrollEnable(true);
            }
            break;
        }
        // Returns false so the EditText still handles the touch.
        return false;
    }
}
