/*
 * Grid view that never handles touches itself: onTouchEvent always returns false, so the grid
 * neither scrolls by touch nor consumes touch events.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;

	}

}
