/*
 * A ScrollView whose scrolling can be turned off at runtime through setScrollEnable. It starts
 * enabled.
 */
package com.cyneno.fire.invite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class EditUnScrollView extends ScrollView {

    private boolean scrollEnabled = true;

    public EditUnScrollView(Context context) {
        super(context);
    }

    public EditUnScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditUnScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled it never intercepts, so touch gestures stay with the child views, such as
        // text fields, instead of becoming scrolls of this view.
        return scrollEnabled ? super.onInterceptTouchEvent(ev) : false;
    }

    public void setScrollEnable(boolean b) {
        scrollEnabled = b;
    }

    public boolean isScrollEnable() {
        return scrollEnabled;
    }

}
