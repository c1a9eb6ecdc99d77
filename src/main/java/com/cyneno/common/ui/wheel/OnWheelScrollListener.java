package com.cyneno.common.ui.wheel;

/**
 * Told when the user starts dragging a wheel and when it has settled on an item.
 */
public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
