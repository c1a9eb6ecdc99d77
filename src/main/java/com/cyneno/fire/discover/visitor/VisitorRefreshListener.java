/*
 * Pull-to-refresh handler for one VisitorView: it asks that view's adapter to reload and does
 * nothing if the adapter is null.
 */
package com.cyneno.fire.discover.visitor;

import com.cyneno.common.ui.PullToRefresh;

class VisitorRefreshListener implements PullToRefresh.OnRefreshListener {

	final VisitorView view;

	VisitorRefreshListener(VisitorView visitorView) {
		this.view = visitorView;

	}

	@Override
	public void onRefresh() {
		if (view.adapter != null) {
			view.adapter.reload();
		}
	}

}
