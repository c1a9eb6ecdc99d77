/*
 * Opens a profile when a visitor row is tapped. The item at the clicked position is cast to
 * VisitorInfo, and its user id is passed to CityRefresher.openUserInfo with the view's context. A
 * null adapter or item leads only to a debug log line.
 */
package com.cyneno.fire.discover.visitor;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import util.CityRefresher;

class VisitorItemClickListener implements AdapterView.OnItemClickListener {

	final VisitorView view;

	VisitorItemClickListener(VisitorView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (this.view.adapter != null) {
			VisitorInfo visitor = (VisitorInfo) this.view.adapter.getItem(position);
			if (visitor != null) {
				CityRefresher.openUserInfo(this.view.getContext(), visitor.getUserId());
				return;
			}
		}
		Log.d("VisitorView",
				"neighbor item clicked but addapter is null");
	}

}
