/*
 * One-shot pre-draw hook that sets the back button's top margin to the status bar height. It
 * unregisters itself first, needs an Activity context for the cast, and returns false to cancel
 * this draw so the next pass uses the new margin.
 */
package com.cyneno.fire.userinfo.image;

import android.app.Activity;
import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.cyneno.common.ScreenUtils;

class StatusBarMarginListener implements ViewTreeObserver.OnPreDrawListener {
	final ImagePreviewDialog dialog;
	final Context context;

	 StatusBarMarginListener(ImagePreviewDialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public boolean onPreDraw() {
		this.dialog.back.getViewTreeObserver().removeOnPreDrawListener(this);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.dialog.back.getLayoutParams();
		params.topMargin = ScreenUtils.getStatusBarHeight((Activity) context);
		this.dialog.back.setLayoutParams(params);
		return false;
	}
}
