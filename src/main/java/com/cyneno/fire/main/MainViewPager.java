/*
 * ViewPager whose swipe paging can be turned off and which reports every touch to an optional
 * listener. With scrolling disabled it neither handles nor intercepts touches, so child views
 * still receive them. dispatchTouchEvent calls the listener before normal dispatch whether or not
 * scrolling is enabled.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MainViewPager extends ViewPager {
    //定义是否可以滑动
    private boolean scrollEnabled = true;

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when disabled means the pager consumes nothing, so a swipe does not
        // change pages.
        if (scrollEnabled)
            return super.onTouchEvent(ev);
        else
            return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled)
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }

    private TouchListener touchListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null)
            touchListener.onDispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setOnReflashTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    public interface TouchListener {
        void onDispatchTouch(MotionEvent event);
    }
}
