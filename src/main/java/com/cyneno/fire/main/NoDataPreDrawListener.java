/*
 * Sizes the invite adapter's no-data placeholder to the list's visible area on the list's first
 * draw, so the placeholder fills the list.
 */
package com.cyneno.fire.main;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.cyneno.common.CommonUtils;

class NoDataPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final InviteListAdapter adapter;
    final ListView listView;

    NoDataPreDrawListener(InviteListAdapter adapter, ListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public boolean onPreDraw() {
        // Removed at once so the sizing runs a single time.
        listView.getViewTreeObserver().removeOnPreDrawListener(this);

        Rect rect = new Rect();
        listView.getLocalVisibleRect(rect);
        int w = rect.width();
        int h = rect.height();
        // Height is the visible height less 2 dp. Example: a 1600 px tall area where 2 dp converts
        // to 6 px gives 1594 px.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(w, h - CommonUtils.dipToPx(adapter.context, 2.0F));
        adapter.noDataView.setLayoutParams(layoutParams);
        // Returning false cancels this drawing pass.
        return false;
    }
}
