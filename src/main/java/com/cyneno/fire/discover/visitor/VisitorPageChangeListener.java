/*
 * Keeps the tab host in step with swipes: each selected page index goes to selectTab, which also
 * pauses the old page and refreshes the new one. Scroll callbacks do nothing.
 */
package com.cyneno.fire.discover.visitor;

import android.support.v4.view.ViewPager;

class VisitorPageChangeListener implements ViewPager.OnPageChangeListener {

	final VisitorActivity activity;

	VisitorPageChangeListener(VisitorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		activity.selectTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
