/*
 * Handles taps on the background and the top bar buttons, but only once the owner's
 * animationFinished is true: the background or left button closes the dialog, and the right button
 * commits and then closes.
 */
package com.cyneno.fire.common.ui;

import android.view.View;

import com.cyneno.common.ui.PopTopBar;
import com.cyneno.fire.R;

class ButtonClickListener implements View.OnClickListener {
	
	final TimeSelectDialog owner;

	ButtonClickListener(TimeSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.animationFinished) {
			if (v.getId() == R.id.cancel_bg || v.getId() == PopTopBar.LEFT_BUTTON_ID) {
				// cancel
				owner.dismiss();
			} else if (v.getId() == PopTopBar.RIGHT_BUTTON_ID) {
				// confirm the selection
				owner.commit();
				owner.dismiss();
			}
		}
	}
}
