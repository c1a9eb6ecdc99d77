/*
 * A pull-to-refresh gesture on the net bar list reloads the whole list through the activity.
 */
package com.cyneno.fire.userinfo.setting;

import com.cyneno.common.ui.PullToRefresh;

class RefreshListener implements PullToRefresh.OnRefreshListener {
	private final MyMilanixActivity activity;

	RefreshListener(MyMilanixActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadNetbars();
	}
}
