/*
 * Filter tab view that inflates its title and arrow into itself, centred, and marks the open state
 * by turning the arrow and selecting the title.
 */
package com.cyneno.fire.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.fire.R;

/**
 * Filter tab: a title with an arrow that points up while its drop-down is open.
 */
public class FireConditionItem extends LinearLayout {

	private TextView titleView;
	private View arrowView;

	public FireConditionItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		// Attached with attachToRoot true, so the layout's views become children of this layout
		// and the findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.fire_main_condition_item, this, true);
		titleView = (TextView) findViewById(R.id.title);
		arrowView = findViewById(R.id.arrow_icon);
	}

	public void setTitle(int resId) {
		titleView.setText(resId);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setIsOpen(boolean isOpen) {
		// Sets an absolute angle rather than adding to it, so calling twice with the same flag
		// leaves the arrow where it is.
		arrowView.setRotation(isOpen ? 180 : 0);
		titleView.setSelected(isOpen);
	}
}
