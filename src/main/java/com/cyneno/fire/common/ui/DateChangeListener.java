/*
 * Writes the date wheel's current position into the owner's dateIndex and recolors the date texts.
 * It then rechecks the confirm button, because a different day can move the built time past now or
 * back before it.
 */
package com.cyneno.fire.common.ui;

import android.util.Log;

import com.cyneno.common.ui.wheel.OnWheelChangedListener;
import com.cyneno.common.ui.wheel.WheelView;

class DateChangeListener implements OnWheelChangedListener {
	
	final TimeSelectDialog owner;

	DateChangeListener(TimeSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		owner.dateIndex = wheel.getCurrentItem();
		
		Log.d(owner.tag, "mDate change - " + owner.dateIndex);
		owner.dateAdapter.updateTextColors();
		
		// 若时间在当前时间之前，右边bar文字颜色灰色
		owner.updateRightButton();
	}
}
