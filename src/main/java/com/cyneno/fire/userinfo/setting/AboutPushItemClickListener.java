/*
 * Opens a web page for the tapped row of the push help list.
 */
package com.cyneno.fire.userinfo.setting;

import android.view.View;
import android.widget.AdapterView;

class AboutPushItemClickListener implements AdapterView.OnItemClickListener {
	private final AboutPushActivity activity;

	AboutPushItemClickListener(AboutPushActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes htmlUrls and phones in parallel, so both arrays need an entry for
		// every row shown.
		activity.openWebView(activity.htmlUrls[position], activity.phones[position]);
	}
}
