/*
 * Inflates its row layout into itself and fills the title and value text views from XML
 * attributes; setNextTitle later replaces only the value text.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.R;

/**
 * Clickable row "title … value >". The title and the first value come from the title and
 * next_title attributes.
 */
public class NextRowItem extends LinearLayout {

	private TextView titleView;
	private TextView nextTitleView;

	/**
	 * This is the only constructor, so the row can be built only from a layout, with attributes.
	 */
	public NextRowItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.common_next_item, this, true);
		titleView = (TextView) findViewById(R.id.title);
		nextTitleView = (TextView) findViewById(R.id.next_title);

		// An attribute left out gives null text, which leaves that text view empty.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NextRowItem);
		titleView.setText(array.getText(R.styleable.NextRowItem_title));
		nextTitleView.setText(array.getText(R.styleable.NextRowItem_next_title));
		// The TypedArray is a shared framework resource and must be recycled once read.
		array.recycle();
	}

	public void setNextTitle(String text) {
		nextTitleView.setText(text);
	}
}
