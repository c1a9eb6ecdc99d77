/*
 * Sizes the adapter's empty view to the list's visible area on the next draw pass, and only once.
 */
package com.cyneno.fire.milanix;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.cyneno.common.CommonUtils;

/**
 * 没数据时让空视图的高度填满listview的可见区域
 */
class OrderHistoryPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    final OrderHistoryAdapter owner;
    
    final ListView listView;
    
    OrderHistoryPreDrawListener(OrderHistoryAdapter owner, ListView listView)
    {
        this.owner = owner;
        this.listView = listView;
    }
    
    @Override
    public boolean onPreDraw()
    {
        // Removing itself first makes the listener run a single time.
        listView.getViewTreeObserver().removeOnPreDrawListener(this);
        Rect r = new Rect();
        listView.getLocalVisibleRect(r);
        int height = r.height();
        int width = r.width();
        // The width matches the visible rect, and the height is reduced by CommonUtils.dipToPx of
        // 2.0: with a result of 6, a 1080×1600 rect gives 1080×1594.
        AbsListView.LayoutParams param =
            new AbsListView.LayoutParams(width, height - CommonUtils.dipToPx(owner.context, 2.0F));
        owner.emptyView.setLayoutParams(param);
        // Returning false cancels this drawing pass so the next one uses the new size.
        return false;
    }
}
