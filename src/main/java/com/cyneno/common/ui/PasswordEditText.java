/*
 * Keeps the field's visibility flag, eyeOn, in step with the eye icon drawn as the right compound
 * drawable. applyTransformation switches between readable and hidden text and refreshes the icon;
 * updateEye picks the icon again after each edit; onTouchEvent flips the flag when a release lands
 * on the icon's area.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.cyneno.common.R;

/**
 * A password field with an eye icon on the right. Tapping the icon shows or hides the password:
 * image_on is shown while the text is readable, image_off while it is hidden. eye_on makes the
 * text readable from the start; without alway_show_eye the icon shows only when there is text.
 */
public class PasswordEditText extends EditText {

	private Drawable eyeOnDrawable;
	private Drawable eyeOffDrawable;
	private boolean eyeOn;
	private boolean alwaysShowEye;

	public PasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
		int onResId = array.getResourceId(R.styleable.PasswordEditText_image_on, 0);
		int offResId = array.getResourceId(R.styleable.PasswordEditText_image_off, 0);
		eyeOn = array.getBoolean(R.styleable.PasswordEditText_eye_on, false);
		alwaysShowEye = array.getBoolean(R.styleable.PasswordEditText_alway_show_eye, false);
		array.recycle();

		// A missing attribute gives resource id 0, leaving that drawable null, so no icon shows in
		// that state.
		if (onResId > 0) {
			eyeOnDrawable = context.getResources().getDrawable(onResId);
		}
		if (offResId > 0) {
			eyeOffDrawable = context.getResources().getDrawable(offResId);
		}
		// The watcher calls updateEye after every edit, so the icon appears with the first
		// character and goes again when the text is cleared, unless alwaysShowEye is set.
		super.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				updateEye();
			}
		});
		applyTransformation();
	}

	private void applyTransformation() {
		// The cursor position is saved before the transformation changes and put back afterwards;
		// the check skips a missing selection (-1) and one past the text.
		int selection = getSelectionEnd();
		if (eyeOn) {
			setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		if (selection >= 0 && selection <= length()) {
			setSelection(selection);
		}
		updateEye();
	}

	private void updateEye() {
		Drawable eye = eyeOn ? eyeOnDrawable : eyeOffDrawable;
		if (!alwaysShowEye && length() == 0) {
			eye = null;
		}
		// The other three compound drawables are kept; only the right one is replaced.
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], eye, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Drawable eye = getCompoundDrawables()[2];
		if (eye != null && event.getAction() == MotionEvent.ACTION_UP) {
			// The icon's left edge, counted from the right: width minus right padding, icon width
			// and drawable padding. For example, width 600, padding 20, icon 40 and gap 10 give
			// 530, so a release at x 530 or more toggles.
			int eyeLeft = getWidth() - getPaddingRight() - eye.getIntrinsicWidth() - getCompoundDrawablePadding();
			if (event.getX() >= eyeLeft) {
				eyeOn = !eyeOn;
				applyTransformation();
				return true;
			}
		}
		return super.onTouchEvent(event);
	}
}
