/*
 * Runs once before the photo pool is next drawn. If the pool is at least as wide as the screen, it
 * scrolls the container to the right end so the last tiles are visible.
 */
package com.cyneno.fire.userinfo;

import android.view.ViewTreeObserver.OnPreDrawListener;

import com.cyneno.common.ScreenUtils;

class ScrollOnPreDrawListener implements OnPreDrawListener {

	final MyUserInfoActivity activity;

	ScrollOnPreDrawListener(MyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		// Removed first so it fires once per registration.
		activity.photoPool.getViewTreeObserver().removeOnPreDrawListener(this);
		if (activity.photoPool.getMeasuredWidth() >= ScreenUtils.getScreenWidth()) {
			activity.photoScroll.scrollTo(activity.photoPool.getMeasuredWidth() - ScreenUtils.getScreenWidth(), 0);
		}

		// Returning false cancels this draw pass, so the scrolled position is what gets drawn.
		return false;
	}

}
