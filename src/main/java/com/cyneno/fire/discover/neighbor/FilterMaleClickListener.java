/*
 * Handler for the filter sheet's second entry: stores 1 under discover.filter, then reloads the
 * activity's adapter when it is not null.
 */
package com.cyneno.fire.discover.neighbor;

import android.view.View;

import com.cyneno.common.PreferenceHelper;

class FilterMaleClickListener implements View.OnClickListener {

	final NeighborActivity activity;

	FilterMaleClickListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PreferenceHelper.putInt("discover.filter", 1);

		if (activity.adapter != null) {
			activity.adapter.reload();
		}
	}

}
