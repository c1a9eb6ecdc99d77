/*
 * Routes back-bar clicks by view id: back_btn goes to the activity's onBackPressed, right_text
 * opens the filter sheet, and any other id is ignored.
 */
package com.cyneno.fire.discover.neighbor;

import android.view.View;

import com.cyneno.fire.R;

class NeighborClickListener implements View.OnClickListener {

	final NeighborActivity activity;

	NeighborClickListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:
			this.activity.onBackPressed();
			break;
		case R.id.right_text:
			activity.showFilter();
			break;
		default:
			break;
		}

	}
}
