/*
 * Opens a profile when a neighbor row is tapped. The NeighborInfo at the clicked position is read
 * from the activity's adapter, and its user id is passed to CityRefresher.openUserInfo. A null
 * adapter or item leads only to a debug log line.
 */
package com.cyneno.fire.discover.neighbor;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import util.CityRefresher;

class NeighborItemClickListener implements AdapterView.OnItemClickListener {

	final NeighborActivity activity;

	NeighborItemClickListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.adapter != null) {
			NeighborInfo neighbor = (NeighborInfo) activity.adapter.getItem(position);
			if (neighbor != null) {
				CityRefresher.openUserInfo(activity, neighbor.getUserId());
				return;
			}
		}
		Log.d("NeighborActivity",
				"neighbor item clicked but addapter is null");
	}

}
