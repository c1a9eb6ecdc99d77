package com.cyneno.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cyneno.common.CommonUtils;

/**
 * An ImageView whose content is clipped to a rectangle with rounded corners. The radius is in dip.
 */
public class ImageRoundView extends ImageView {

	private final Path clipPath = new Path();
	private final RectF rect = new RectF();
	private int radiusPx = 0;

	public ImageRoundView(Context context) {
		super(context);
		setScaleType(ScaleType.CENTER_CROP);
	}

	public ImageRoundView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRadius(int radiusDip) {
		radiusPx = CommonUtils.dipToPx(getContext(), radiusDip);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (radiusPx > 0) {
			clipPath.reset();
			rect.set(0, 0, getWidth(), getHeight());
			clipPath.addRoundRect(rect, radiusPx, radiusPx, Path.Direction.CW);
			canvas.clipPath(clipPath);
		}
		super.onDraw(canvas);
	}

	/**
	 * Drops the image, so the bitmap can be freed once no cache holds it any more. The bitmap itself
	 * is not recycled: the image loader may still show it elsewhere.
	 */
	public void recycle() {
		setImageDrawable(null);
	}

	public void release() {
		recycle();
	}
}
