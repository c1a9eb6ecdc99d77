/*
 * Moves the host's pager to the page whose index matches the tapped tab button.
 */
package com.cyneno.fire;

import android.view.View;

class FireTabHostClickListener implements View.OnClickListener {
	final FireTabHost host;
	
	FireTabHostClickListener(FireTabHost host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		final int idx = host.tabButtons.indexOf(v);
		// With three pages, tapping button 3, or the button of the page already shown, does
		// nothing.
		if (idx >= 0 && host.viewPager.getAdapter() != null
				&& idx < host.viewPager.getAdapter().getCount()
				&& idx != host.viewPager.getCurrentItem()) {
			host.viewPager.setCurrentItem(idx);
		}
	}
}
