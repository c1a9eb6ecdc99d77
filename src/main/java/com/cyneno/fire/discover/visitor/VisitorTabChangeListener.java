/*
 * Turns a tab tap into a pager move; the pager's page listener then calls selectTab, so the tab
 * and page stay in step.
 */
package com.cyneno.fire.discover.visitor;

import com.cyneno.common.ui.CommonTabHost;

class VisitorTabChangeListener implements CommonTabHost.OnTabChangedListener {

	final VisitorActivity activity;

	VisitorTabChangeListener(VisitorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabChanged(int tabIndex) {
		activity.viewPager.setCurrentItem(tabIndex);
	}

}
