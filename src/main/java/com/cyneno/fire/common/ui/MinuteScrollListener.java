/*
 * Recolors the minute wheel's texts once scrolling stops, so the row it settles on is highlighted;
 * the start of scrolling does nothing.
 */
package com.cyneno.fire.common.ui;

import com.cyneno.common.ui.wheel.OnWheelScrollListener;
import com.cyneno.common.ui.wheel.WheelView;

class MinuteScrollListener implements OnWheelScrollListener {
	
	final TimeSelectDialog owner;

	MinuteScrollListener(TimeSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		owner.minutesAdapter.updateTextColors();
	}
}
