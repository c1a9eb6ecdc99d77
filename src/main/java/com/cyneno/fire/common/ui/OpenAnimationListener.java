package com.cyneno.fire.common.ui;

import android.view.animation.Animation;

/**
 * Sets animationFinished true only when the open slide ends. Button clicks are ignored until then.
 */
class OpenAnimationListener implements Animation.AnimationListener {
	
	final TimeSelectDialog owner;

	OpenAnimationListener(TimeSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		owner.animationFinished = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.animationFinished = true;
	}
}
