/*
 * Draws its own switch: a rounded track colored by the checked state and a white thumb circle at
 * the left or right end, while CompoundButton keeps the checked state.
 */
package com.cyneno.fire.userinfo.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.cyneno.common.CommonUtils;

/**
 * iOS-style on/off switch. A click toggles it and calls the OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {

	private static final int COLOR_ON = 0xFF4CD964;
	private static final int COLOR_OFF = 0xFFE5E5E5;
	private static final int COLOR_THUMB = 0xFFFFFFFF;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		// Removes the default check-box image and background so only the custom drawing shows.
		setButtonDrawable(null);
		setBackgroundDrawable(null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for 51 by 31 dp; resolveSize lets an exact parent spec, or a smaller at-most one,
		// win instead.
		int width = resolveSize(CommonUtils.dipToPx(getContext(), 51), widthMeasureSpec);
		int height = resolveSize(CommonUtils.dipToPx(getContext(), 31), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Half the height as radius makes the track ends semicircles; at density 2 the view is 102
		// by 62 px, so the radius is 31 and a checked thumb centers at x 71.
		float radius = getHeight() / 2f;
		track.set(0, 0, getWidth(), getHeight());
		paint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
		canvas.drawRoundRect(track, radius, radius, paint);

		// The thumb radius is 2 dp less than the half-height, leaving a rim of track color around
		// it.
		float inset = CommonUtils.dipToPx(getContext(), 2);
		float cx = isChecked() ? getWidth() - radius : radius;
		paint.setColor(COLOR_THUMB);
		canvas.drawCircle(cx, radius, radius - inset, paint);
	}
}
