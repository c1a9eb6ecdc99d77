/*
 * Draws its image as a circle filled by a bitmap shader, with an optional ring border, and accepts
 * only CENTER_CROP scaling. Each image setter turns its input into a Bitmap and calls
 * updateShader, which rebuilds the paints, rectangles and radii from the current size and then
 * calls updateMatrix to scale and centre the bitmap inside the inner circle. Calls made before
 * setup marks the view ready are deferred through pendingUpdate, and onSizeChanged recomputes the
 * geometry once the size is known.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.R;

public class CircleImageView extends ImageView {

	private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
	private static final int COLORDRAWABLE_DIMENSION = 1;

	private static final int DEFAULT_BORDER_WIDTH = 0;
	private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

	private final Matrix shaderMatrix = new Matrix();
	protected final Paint bitmapPaint = new Paint();
	private final Paint borderPaint = new Paint();

	private int borderColor = DEFAULT_BORDER_COLOR;
	private int borderWidth = 0;

	private Bitmap bitmap;
	private BitmapShader shader;
	private int bitmapWidth;
	private int bitmapHeight;

	protected float innerRadius;
	private float borderRadius;

	private Context context;
	private boolean isReady;
	private boolean pendingUpdate;
	private final RectF innerRect = new RectF();
	private final RectF outerRect = new RectF();
	private boolean drawBackground = true;
	private boolean grayscale = false;

	public CircleImageView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		if (!isInEditMode()) {
			TypedArray array = context.getResources().obtainAttributes(attrs, R.styleable.circle_image);
			drawBackground = array.getBoolean(R.styleable.circle_image_draw_bg, true);
			// The border width is read as a plain int, defaulting to 2 dp in pixels, e.g. 6 at
			// density 3; the one-argument constructor reads no attributes and keeps width 0.
			borderWidth = array.getInt(R.styleable.circle_image_border_wide, CommonUtils.dipToPx(context, 2));
			borderColor = array.getColor(R.styleable.circle_image_border_color, context.getResources().getColor(R.color.transparent));
			array.recycle();
		}

		setup();
	}

	public CircleImageView(final Context context) {
		super(context);
		this.context = context;
		setup();
	}

	protected void setup() {
		if (!isInEditMode() ) {
			super.setScaleType(SCALE_TYPE);
			// In the layout editor isReady stays false, so no shader is ever built there.
			isReady = true;
			// 保证控件在绘制完初始化成功之后再更新
			if (pendingUpdate) {
				// A setter called from the ImageView constructor runs before this class's field
				// initializers, when the paints are still null, so updateShader only flags the
				// work and it runs here.
				updateShader();
				pendingUpdate = false;
			}
		}
	}

	@Override
	public ScaleType getScaleType() {
		return SCALE_TYPE;
	}

	@Override
	public void setScaleType(final ScaleType scaleType) {
		if (scaleType != SCALE_TYPE) {
			// Any other type is rejected, and CENTER_CROP itself is ignored because setup has
			// already applied it.
			throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
		}
	}

	public void setDrawBackground(boolean draw) {
		// Takes effect at the next draw, as no invalidate is requested.
		drawBackground = draw;
	}
	public void setGrayDraw(boolean isGray){
		// The filter is applied only in updateShader, so this takes effect at the next image
		// change, size change or border width change.
		this.grayscale = isGray;
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		// super.onDraw is not called, so only these circles appear, and nothing is drawn without a
		// drawable.
		if (getDrawable() == null) {
		} else {
			// 绘制内圆
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius, bitmapPaint);
			if (borderWidth != 0) {// 存在边框宽度
				// 绘制外圆
				if (drawBackground) {
					canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
				}
			}
		}
	}

	@Override
	protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		updateShader();
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(final int borderColor) {
		if (borderColor == this.borderColor) {
			return;
		}

		this.borderColor = borderColor;
		// Only the paint colour changes, so no geometry is recomputed.
		borderPaint.setColor(this.borderColor);
		invalidate();
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(final int borderWidth) {
		if (borderWidth == this.borderWidth) {
			return;
		}

		this.borderWidth = borderWidth;
		// A new width changes both radii and the shader offset, so the full rebuild is needed.
		updateShader();
	}

	@Override
	public void setImageBitmap(final Bitmap bm) {
		super.setImageBitmap(bm);
		bitmap = bm;
		updateShader();
	}

	@Override
	public void setImageDrawable(final Drawable drawable) {
		super.setImageDrawable(drawable);
		bitmap = drawableToBitmap(drawable);
		updateShader();
	}

	@Override
	public void setImageResource(final int resId) {
		super.setImageResource(resId);
		bitmap = drawableToBitmap(getDrawable());
		updateShader();
	}

	@Override
	public void setImageURI(final Uri uri) {
		super.setImageURI(uri);
		bitmap = drawableToBitmap(getDrawable());
		updateShader();
	}

	// 将Drawable转化为Bitmap
	private Bitmap drawableToBitmap(final Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable != null) {
			if (drawable instanceof BitmapDrawable) {
				// A BitmapDrawable hands back its own bitmap rather than a copy.
				bitmap = ((BitmapDrawable) drawable).getBitmap();
			} else {
				try {
					if (drawable instanceof ColorDrawable) {
						// A plain colour needs only one pixel, because the clamping shader
						// stretches it over the whole circle.
						bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
					} else {
						bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
					}
					final Canvas canvas = new Canvas(bitmap);
					drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					drawable.draw(canvas);
				} catch (final OutOfMemoryError e) {
					// Running out of memory leaves a null bitmap, so updateShader keeps its
					// previous shader.
					bitmap = null;
				}
			}
		}
		return bitmap;
	}

	// 更新下面属性的值：bitmapHeight、bitmapWidth、innerRadius、
	private void updateShader() {
		if (!isReady) {
			pendingUpdate = true;
			return;
		}
		if (bitmap == null) {
			return;
		}
		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setShader(shader);
		if (grayscale) {
			ColorMatrix cm = new ColorMatrix();
			// Keeps alpha and scales red, green and blue each to 0.64 of their own value, e.g. a
			// channel at 200 becomes 128.
			float mat[] = { 0.64f, 0, 0, 0, 0, 0, 0.64f, 0, 0, 0, 0, 0, 0.64f, 0, 0, 0, 0, 0, 1.0f, 0 };
			cm.set(mat);
			ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
			bitmapPaint.setColorFilter(filter);
		} else {
			bitmapPaint.setColorFilter(null);
		}
		borderPaint.setStyle(Paint.Style.STROKE);//绘制图形轮廓的风格这里设置“笔刷”式的风格
		borderPaint.setAntiAlias(true);//去锯齿
		borderPaint.setColor(borderColor);//设置边框的颜色
		borderPaint.setStrokeWidth(borderWidth);//设置宽度

		// 图片的高度和宽度
		bitmapHeight = bitmap.getHeight();
		bitmapWidth = bitmap.getWidth();

		outerRect.set(0, 0, getWidth(), getHeight());// 外环
		// 外环半径：减去borderWidth的长度
		borderRadius = Math.min((outerRect.height() - borderWidth) / 2, (outerRect.width() - borderWidth) / 2);
		// 内环
		innerRect.set(borderWidth, borderWidth, outerRect.width() - borderWidth, outerRect.height() - borderWidth);
		// 内环半径
		innerRadius = Math.min(innerRect.height() / 2, innerRect.width() / 2);
		updateMatrix();//为了填充控件，是拉伸bitmap
		invalidate();//触发重新绘制
	}

	// 对bitmap进行拉伸，值：shaderMatrix
	private void updateMatrix() {
		final float scale;
		final float dx;
		final float dy;

		shaderMatrix.set(null);
		// Picks the scale that makes the bitmap cover innerRect, cropping the longer side, e.g. a
		// 200×100 bitmap in 92×92 scales by 0.92, giving dx = (92 - 184) × 0.5 = -46.
		if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
			scale = innerRect.height() / bitmapHeight;
			dx = (innerRect.width() - bitmapWidth * scale) * 0.5f;
			dy = 0;
		} else {
			scale = innerRect.width() / (float) bitmapWidth;
			dx = 0;
			dy = (innerRect.height() - bitmapHeight * scale) * 0.5f;
		}

		shaderMatrix.setScale(scale, scale);
		// The offset is truncated after adding 0.5 and then moved by the border width, e.g. dx -46
		// becomes -45 + 4 = -41, so the shader lines up with innerRect.
		shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);// 后乘以一个变换矩阵
		shader.setLocalMatrix(shaderMatrix);
	}
}
