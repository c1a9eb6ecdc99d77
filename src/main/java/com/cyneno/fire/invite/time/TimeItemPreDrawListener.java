/*
 * Resizes a grid cell once, just before it is drawn, so that its height equals its measured width
 * and the cell becomes square.
 */
package com.cyneno.fire.invite.time;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class TimeItemPreDrawListener implements ViewTreeObserver.OnPreDrawListener 
{

	final TimeSelectItem item;
	TimeItemPreDrawListener(TimeSelectItem timeSelectItem)
	{
		item = timeSelectItem;
	}
	@Override
		 public boolean onPreDraw() {
		     item.getViewTreeObserver().removeOnPreDrawListener(this);
		     
		     LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item.getLayoutParams();
		     lp.height = item.getMeasuredWidth();
		     item.setLayoutParams(lp);
		     // Returning false cancels this draw pass, so the frame is drawn again with the new
		     // height.
		     return false;
		 }

}
