/*
 * Handler for the filter sheet's first entry: stores 0 under discover.filter, then reloads the
 * activity's adapter when it is not null.
 */
package com.cyneno.fire.discover.neighbor;

import android.view.View;

import com.cyneno.common.PreferenceHelper;

class FilterAllClickListener implements View.OnClickListener {

	final NeighborActivity activity;

	FilterAllClickListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PreferenceHelper.putInt("discover.filter", 0);

		if (activity.adapter != null) {
			activity.adapter.reload();
		}
	}

}
