package com.cyneno.fire.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyneno.fire.R;

/**
 * Title bar with a back button (id back_btn), a title and a right button (id right_text). The
 * right button is hidden (type 1), shows the rightText attribute (type 2) or the rightIcon
 * attribute (type 3). Without a rightType attribute it shows whichever of the two is given.
 */
public class BackBarView extends FrameLayout {

	public static final int RIGHT_TYPE_NONE = 1;
	public static final int RIGHT_TYPE_TEXT = 2;
	public static final int RIGHT_TYPE_ICON = 3;

	private View backButton;
	private TextView titleView;
	private TextView rightButton;

	private CharSequence rightText;
	private int rightIcon;

	public BackBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Same choice as CommonTabHost: above API 18 the bar lies under a translucent status bar.
		if (Build.VERSION.SDK_INT > 18) {
			LayoutInflater.from(context).inflate(R.layout.fire_back_bar_without_state_bar, this);
		} else {
			LayoutInflater.from(context).inflate(R.layout.fire_back_bar_with_state_bar, this);
		}
		backButton = findViewById(R.id.back_btn);
		titleView = (TextView) findViewById(R.id.title);
		rightButton = (TextView) findViewById(R.id.right_text);

		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BackBarView);
		rightText = array.getText(R.styleable.BackBarView_rightText);
		rightIcon = array.getResourceId(R.styleable.BackBarView_rightIcon, 0);
		CharSequence title = array.getText(R.styleable.BackBarView_titleText);
		if (title != null) {
			titleView.setText(title);
		}
		setBackBtnVisible(!array.getBoolean(R.styleable.BackBarView_backHide, false));
		int defaultType = rightIcon > 0 ? RIGHT_TYPE_ICON : (rightText != null ? RIGHT_TYPE_TEXT : RIGHT_TYPE_NONE);
		setRightType(array.getInt(R.styleable.BackBarView_rightType, defaultType));
		array.recycle();
	}

	public void setBackClickListener(View.OnClickListener listener) {
		backButton.setOnClickListener(listener);
	}

	public void setRightClickListener(View.OnClickListener listener) {
		rightButton.setOnClickListener(listener);
	}

	public void setTitle(int resId) {
		titleView.setText(resId);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setRightType(int type) {
		if (type == RIGHT_TYPE_TEXT) {
			rightButton.setText(rightText);
			rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			rightButton.setVisibility(View.VISIBLE);
		} else if (type == RIGHT_TYPE_ICON) {
			rightButton.setText("");
			rightButton.setCompoundDrawablesWithIntrinsicBounds(rightIcon, 0, 0, 0);
			rightButton.setVisibility(View.VISIBLE);
		} else {
			rightButton.setVisibility(View.GONE);
		}
	}

	public void setRightBtnEnable(boolean enable) {
		rightButton.setEnabled(enable);
	}

	public void setBackBtnVisible(boolean visible) {
		backButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}
}
