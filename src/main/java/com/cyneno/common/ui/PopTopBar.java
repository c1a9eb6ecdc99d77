package com.cyneno.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyneno.common.R;

/**
 * Top bar of a bottom sheet: a left button (usually cancel) and a right button (usually confirm),
 * titled by the left_title and right_title attributes. Click listeners tell them apart by
 * LEFT_BUTTON_ID and RIGHT_BUTTON_ID.
 */
public class PopTopBar extends FrameLayout {

	public static final int LEFT_BUTTON_ID = R.id.left_btn;
	public static final int RIGHT_BUTTON_ID = R.id.right_btn;

	private TextView leftButton;
	private TextView rightButton;

	public PopTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.common_pop_top_bar, this, true);
		leftButton = (TextView) findViewById(LEFT_BUTTON_ID);
		rightButton = (TextView) findViewById(RIGHT_BUTTON_ID);

		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PopTopBar);
		CharSequence left = array.getText(R.styleable.PopTopBar_left_title);
		CharSequence right = array.getText(R.styleable.PopTopBar_right_title);
		array.recycle();
		if (left != null) {
			leftButton.setText(left);
		}
		if (right != null) {
			rightButton.setText(right);
		}
	}

	public void setLeftBtnOnClickListener(View.OnClickListener listener) {
		leftButton.setOnClickListener(listener);
	}

	public void setRightBtnOnClickListener(View.OnClickListener listener) {
		rightButton.setOnClickListener(listener);
	}

	public void setRightBtnEnable(boolean enable) {
		rightButton.setEnabled(enable);
	}
}
