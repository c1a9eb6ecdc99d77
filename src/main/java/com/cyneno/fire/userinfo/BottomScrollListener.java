/*
 * Calls the activity's onAction each time a scroll brings the bottom of the scroll view's content
 * into view.
 */
package com.cyneno.fire.userinfo;

import android.view.View;

import com.cyneno.common.ui.FireScrollView;

class BottomScrollListener implements FireScrollView.ScrollChangedListener {

    final UserInfoOhterActivity activity;

    BottomScrollListener(UserInfoOhterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        View contentView = activity.scrollView.getChildAt(0);
        int contentLen = contentView.getMeasuredHeight();
        // Example: content 2000 tall, view 800 tall and scrollY 1200 give 2000 <= 2000, so it
        // fires.
        if(contentLen <= (activity.scrollView.getHeight() + activity.scrollView.getScrollY())) {
            activity.onAction();
        }
    }

}
