/*
 * Extends EditText with a clear icon at its right edge that shows only while the field has focus
 * and text, and that empties the field when tapped. Its own watcher and focus listener are
 * registered on the base class. The public setters store a single external watcher and focus
 * listener, which those inner ones forward to, so each call replaces the previous one instead of
 * adding another.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cyneno.common.R;

public class WithClearEditText extends EditText {

	private static final String TAG = WithClearEditText.class.getSimpleName();

	private Context context;

	private Drawable normalDrawable;
	private Drawable pressedDrawable;

	private TextWatcher innerTextWatcher = new ClearEditTextTextWatcher(this);
	TextWatcher externalTextWatcher;
	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		externalTextWatcher = watcher;
	}


	private View.OnFocusChangeListener innerFocusListener = new ClearEditTextFocusListener(this);
	View.OnFocusChangeListener externalFocusListener;
	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
		externalFocusListener = listener;
	}

	public WithClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WithClearEditText);
		// Resource id 0 means the attribute is absent; that drawable then stays null and no icon
		// is drawn in that state.
		int normalResId = array.getResourceId(R.styleable.WithClearEditText_image_normal, 0);
		int pressedResId = array.getResourceId(R.styleable.WithClearEditText_image_pressed, 0);
		array.recycle();

		if (normalResId > 0) {
			normalDrawable = this.context.getResources().getDrawable(normalResId);
		}
		if (pressedResId > 0) {
			pressedDrawable = this.context.getResources().getDrawable(pressedResId);
		}
		initListeners();
	}

	private void initListeners() {
		// Goes to the base class directly, since the overridden methods only store the external
		// listener.
		super.addTextChangedListener(innerTextWatcher);
		super.setOnFocusChangeListener(innerFocusListener);
		updateClearIcon();
	}

	final void updateClearIcon() {
		if (this.length() > 0 && hasFocus()) {
			setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null);
		} else {
			setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (this.length() > 0 && hasFocus()) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				int touchX = (int) event.getRawX();
				int touchY = (int) event.getRawY();
				Rect rect = new Rect();
				getGlobalVisibleRect(rect);
				// The tap zone is the rightmost 100 pixels of the view's visible area, in the same
				// screen coordinates as the raw touch point.
				rect.left = rect.right - 100;
				if (rect.contains(touchX, touchY)) {
					// Emptying the text fires the inner watcher, which then hides the icon.
					setText("");
				}
			} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// A press swaps in the pressed drawable; the next icon refresh puts back the
				// normal one.
				setCompoundDrawablesWithIntrinsicBounds(null, null, pressedDrawable, null);
			}
		}
		return super.onTouchEvent(event);
	}
}
