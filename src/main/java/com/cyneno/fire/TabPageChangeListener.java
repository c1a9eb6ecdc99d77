/*
 * Keeps the tab buttons in step with the pager: whenever a page is selected, by a swipe or by a
 * tab tap, the host's setTab marks it.
 */
package com.cyneno.fire;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final FireTabHost host;

	TabPageChangeListener(FireTabHost host) {
		this.host = host;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		host.setTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
