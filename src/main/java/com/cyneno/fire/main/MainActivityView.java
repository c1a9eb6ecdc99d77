package com.cyneno.fire.main;

import android.content.Context;
import android.widget.FrameLayout;

import event.BusEvent;
import event.BusEventListener;

/**
 * Base of the four pages of MainActivity. The activity calls onShow when the page's tab is
 * selected, onRelease when it is left or the activity ends, and hands every bus event to onEvent.
 */
public abstract class MainActivityView extends FrameLayout implements BusEventListener {

    public MainActivityView(Context context) {
        super(context);
    }

    protected void onShow() {
    }

    protected void onRelease() {
    }

    @Override
    public void onEvent(BusEvent event) {
    }
}
