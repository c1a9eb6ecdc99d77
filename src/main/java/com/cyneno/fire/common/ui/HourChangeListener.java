/*
 * Writes the hour wheel's current position into hourIndex and highlights the matching hour text.
 * It then rechecks the confirm button, because the built time now has a different hour.
 */
package com.cyneno.fire.common.ui;

import android.util.Log;

import com.cyneno.common.ui.wheel.OnWheelChangedListener;
import com.cyneno.common.ui.wheel.WheelView;

class HourChangeListener implements OnWheelChangedListener {
	
	final TimeSelectDialog owner;

	HourChangeListener(TimeSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		owner.hourIndex = wheel.getCurrentItem();
		
		Log.d(owner.tag, "mHours change - " + owner.hourIndex);
		owner.hourAdapter.updateTextColors();
		owner.updateRightButton();
	}
}
