/*
 * Tracks how far the invite list has scrolled and gives the top bar an old and a new offset on
 * each scroll callback. An offset is the first visible child's top plus a running sum of the row
 * heights passed by.
 */
package com.cyneno.fire.main;

import android.view.View;
import android.widget.AbsListView;

class MainHomeScrollListener implements AbsListView.OnScrollListener {

    final MainHomeView owner;

    private int lastFirstVisible = 0;
    private int lastTop = 0;
    private int itemHeight = 0;

    /**
     * Sum of row heights scrolled past, negative when scrolling down. accumulatedOffset holds its
     * value from the end of the previous callback.
     */
    private int scrollOffset = 0;
    private int accumulatedOffset = 0;

    MainHomeScrollListener(MainHomeView h) {
        owner = h;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        View v = owner.inviteList.getChildAt(0);
        // With no children yet there is nothing to measure, so the state is left untouched.
        if (v == null)
            return;

        int top = v.getTop();
        // Reaching the very top clears all tracking, so the sums restart from zero.
        if (firstVisibleItem == 0 && top == 0) {
            resetScrollState();
        }
        if (lastFirstVisible == firstVisibleItem) {
            // same first visible row
            itemHeight = v.getHeight();
            owner.topBar.updateScroll(scrollOffset + lastTop, scrollOffset
                    + top);
        } else if (firstVisibleItem > lastFirstVisible) {
            // first visible row moved forward
            scrollOffset -= itemHeight;
            owner.topBar.updateScroll(accumulatedOffset + lastTop,
                    scrollOffset + top);
        } else {
            // first visible row moved back
            scrollOffset += v.getHeight();
            owner.topBar.updateScroll(accumulatedOffset + lastTop,
                    scrollOffset + top);
        }
        accumulatedOffset = scrollOffset;
        lastFirstVisible = firstVisibleItem;
        lastTop = top;
    }

    private void resetScrollState() {
        lastFirstVisible = 0;
        lastTop = 0;
        itemHeight = 0;
        scrollOffset = 0;
        accumulatedOffset = 0;
    }
}
