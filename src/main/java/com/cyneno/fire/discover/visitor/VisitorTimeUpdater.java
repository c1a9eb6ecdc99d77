/*
 * Listens for the end of an order list load and, only while the view's pull-to-refresh is running,
 * stamps its last-update label with the current local time.
 */
package com.cyneno.fire.discover.visitor;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.cyneno.fire.order.send.OrderManageAdapter.LoadingListener;

class VisitorTimeUpdater implements LoadingListener {
    final VisitorView view;

    VisitorTimeUpdater(VisitorView visitorview) {
        view = visitorview;
    }

    @Override
    public void onLoadEnd() {
        if (view.refreshLayout.isRefreshing()) {
	        // The pattern gives 24-hour time, so mid-afternoon shows as 14:05:09.
	        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
	        String label = sdf.format(new Date(System.currentTimeMillis()));
            view.refreshLayout.setLastUpdateText(label);
        }
    }

    @Override
    public void onLoadStart() {
    }
}
