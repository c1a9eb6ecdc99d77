/*
 * Shows a horizontal, centred row of dot images, one per page: setIndicatorNum rebuilds the dots
 * and selects the first, and setCurrentIndicator moves the selection, which the dot drawable shows
 * through its selected state.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.R;

/**
 * A row of dots, one per page, with the current page's dot selected.
 */
public class PageIndicatorView extends LinearLayout {

	public PageIndicatorView(Context context) {
		super(context);
		init();
	}

	public PageIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	public void setIndicatorNum(int num) {
		// Old dots are cleared first, so a second call with a smaller count leaves no extra dots.
		removeAllViews();
		int margin = CommonUtils.dipToPx(getContext(), 3);
		for (int i = 0; i < num; i++) {
			ImageView dot = new ImageView(getContext());
			dot.setImageResource(R.drawable.fire_pageview_indicate);
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.leftMargin = margin;
			lp.rightMargin = margin;
			addView(dot, lp);
		}
		setCurrentIndicator(0);
	}

	public void setCurrentIndicator(int index) {
		for (int i = 0; i < getChildCount(); i++) {
			// An index outside 0 to count-1 leaves every dot unselected.
			getChildAt(i).setSelected(i == index);
		}
	}
}
