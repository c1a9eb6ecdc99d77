/*
 * Handler for the filter sheet's third entry: stores 2 under discover.filter, then reloads the
 * activity's adapter when it is not null.
 */
package com.cyneno.fire.discover.neighbor;

import android.view.View;

import com.cyneno.common.PreferenceHelper;

class FilterFemaleClickListener implements View.OnClickListener {

	final NeighborActivity activity;

	FilterFemaleClickListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PreferenceHelper.putInt("discover.filter", 2);

		if (activity.adapter != null) {
			activity.adapter.reload();
		}
	}

}
