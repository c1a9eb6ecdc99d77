/*
 * Writes the minute wheel's current position into minutesIndex and highlights the matching text.
 * It then rechecks the confirm button, because the built time now has a different minute.
 */
package com.cyneno.fire.common.ui;

import android.util.Log;

import com.cyneno.common.ui.wheel.OnWheelChangedListener;
import com.cyneno.common.ui.wheel.WheelView;

class MinuteChangeListener implements OnWheelChangedListener {
	
	final TimeSelectDialog owner;

	MinuteChangeListener(TimeSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		owner.minutesIndex = wheel.getCurrentItem();
		
		Log.d(owner.tag, "mMintus change - " + owner.minutesIndex);
		owner.minutesAdapter.updateTextColors();
		owner.updateRightButton();
	}
}
