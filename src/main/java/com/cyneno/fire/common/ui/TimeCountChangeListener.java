/*
 * Writes the count wheel's position into timeCountIndex and recolors its texts. Unlike the date,
 * hour and minute listeners, it leaves the confirm button alone, because the count is not part of
 * the built time.
 */
package com.cyneno.fire.common.ui;

import android.util.Log;

import com.cyneno.common.ui.wheel.OnWheelChangedListener;
import com.cyneno.common.ui.wheel.WheelView;

class TimeCountChangeListener implements OnWheelChangedListener {
	final TimeSelectDialog owner;

	TimeCountChangeListener(TimeSelectDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		owner.timeCountIndex = wheel.getCurrentItem();
		
		Log.d(owner.tag, "mTimeCount change - " + owner.timeCountIndex);
		owner.timeCountAdapter.updateTextColors();
	}
}
