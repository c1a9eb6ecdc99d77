package com.cyneno.fire.main;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off while still reporting touches.
 */
public class MainViewPager extends ViewPager {
    //定义是否可以滑动
    private boolean scanScrollEnabled = true;

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean bool) {
        scanScrollEnabled = bool;
    }

    /**
     * When disabled, swipes never page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (scanScrollEnabled)
            return super.onTouchEvent(arg0);
        else
            return false;
    }

    /**
     * When disabled, the pager never steals gestures from its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (scanScrollEnabled)
            return super.onInterceptTouchEvent(arg0);
        else
            return false;
    }

    private TouchListener touchListener;

    /**
     * The listener sees every event before normal dispatch, even when scrolling is disabled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null)
            touchListener.onDispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnReflashTouchListener(TouchListener onReflashTouchListener) {
        touchListener = onReflashTouchListener;
    }

    public interface TouchListener {
        void onDispatchTouch(MotionEvent event);
    }
}
