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
		if (idx >= 0 && idx < host.viewPager.getChildCount()
				&& idx != host.viewPager.getCurrentItem()) {
			host.viewPager.setCurrentItem(idx);
		}
	}
}
