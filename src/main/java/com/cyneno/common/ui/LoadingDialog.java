/*
 * Shows a loading dialog with an optional message and a rotating icon. The rotation starts when
 * the dialog window's focus changes and is cleared on dismiss, so it can start again on a later
 * showing. Back presses go to the host activity instead of closing the dialog.
 */
package com.cyneno.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.common.R;

public class LoadingDialog extends Dialog {

	private TextView messageView;
	private ImageView iconView;
	private Animation rotateAnimation;
	
	private String message;
	
	public LoadingDialog(Context context) {
		super(context, R.style.Dialog_Fullscreen);

		setContentView(R.layout.common_load_dialog);
		messageView = (TextView) findViewById(R.id.text_note);
		iconView = (ImageView) findViewById(R.id.icon);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus change, but startAnimation does nothing while an animation is
		// already set.
		startAnimation();
	}

	public void setMessage(String message) {
		this.message = message;
		updateMessageView();
	}
	
	private void updateMessageView() {
		if (TextUtils.isEmpty(message)) {
			// INVISIBLE rather than GONE keeps the space the message takes in the layout.
			this.messageView.setVisibility(View.INVISIBLE);
		} else {
			this.messageView.setVisibility(View.VISIBLE);
			this.messageView.setText(message);
		}
	}

	@Override
	public void onBackPressed() {
		// Without an Activity context the back press is ignored, since the default dialog handling
		// is never called.
		if (getContext() instanceof Activity) {
			((Activity) getContext()).onBackPressed();
		}
	}

	@Override
	public void dismiss() {
		stopAnimation();
		super.dismiss();
	}

	private void startAnimation() {
		if (this.rotateAnimation == null) {
			this.rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fire_loading);
			this.rotateAnimation.setInterpolator(new LinearInterpolator());
			this.iconView.startAnimation(this.rotateAnimation);
		}
	}

	private void stopAnimation() {
		if (this.rotateAnimation != null) {
			this.iconView.clearAnimation();
			this.rotateAnimation.cancel();
			// Clearing the field lets the next focus change start a fresh animation.
			this.rotateAnimation = null;
		}
	}
}
