/*
 * Finds the tapped button's position in the host's button list and switches to that tab; views not
 * in the list are ignored.
 */
package com.cyneno.fire;

import android.view.View;

class FireFragmentTabHostClickListener implements View.OnClickListener {
	final FireFragmentTabHost host;
	FireFragmentTabHostClickListener(FireFragmentTabHost host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		final int idx = host.tabButtons.indexOf(v);
		if (idx >= 0) {
			host.setTab(idx);
		}
	}
}
