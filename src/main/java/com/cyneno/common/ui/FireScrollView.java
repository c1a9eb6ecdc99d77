/*
 * Reports each scroll position change of a ScrollView to one optional listener, after the
 * ScrollView's own handling has run.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener about every scroll change, e.g. to load more at the bottom.
 */
public class FireScrollView extends ScrollView {

	public interface ScrollChangedListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	private ScrollChangedListener scrollChangedListener;

	public FireScrollView(Context context) {
		super(context);
	}

	public FireScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only one listener is kept: a new call replaces the old one, and null stops the reports.
	 */
	public void setScrollChangedListener(ScrollChangedListener listener) {
		this.scrollChangedListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// l and t are the new horizontal and vertical scroll positions, oldl and oldt the ones
		// before the change.
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollChangedListener != null) {
			scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
