/*
 * Turns a stream of touch events into a swipe-back callback: a down or move event records a start
 * point if none is set, and an up or outside event measures the move from it and then resets the
 * start. The caller passes each event to handleTouchEvent, which returns false only when the back
 * callback ran.
 */
package com.cyneno.common.ui;

import android.view.MotionEvent;

public class SwipeBackDetector {

	private int startX;
	private int startY;
	private OnBackListener backListener;

	public interface OnBackListener {
		public void onBack();
	}

	public SwipeBackDetector(OnBackListener listener) {
		backListener = listener;
	}

	public boolean handleTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch(action) {
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_DOWN:
				// Zero marks an unset start, so a touch that begins at x below 1 is recorded again
				// on later moves.
				if (startX == 0) {
					startX = (int) event.getX();
					startY = (int) event.getY();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_OUTSIDE:
				int endX = (int) event.getX();
				int endY = (int) event.getY();
				int distanceX = endX - startX;
				int distanceY = Math.abs(endY - startY);
				startX = 0;
				startY = 0;
				if (isSwipeBack(distanceX, distanceY)) {
					if (null != backListener) {
						backListener.onBack();
						return false;
					}
				}
				break;
		}
		return true;
	}

	// A swipe back is a long rightward move that is mostly horizontal.
	private boolean isSwipeBack(int distanceX, int distanceY) {
		// For example, a move of 400 right and 100 down passes, while 400 right and 150 down fails
		// since 400 is not above 450; leftward moves give a negative distanceX and never pass.
		return distanceX >= 300 && distanceX > distanceY * 3;
	}
}
