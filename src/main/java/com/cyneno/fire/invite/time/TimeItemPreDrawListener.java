package com.cyneno.fire.invite.time;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class TimeItemPreDrawListener implements ViewTreeObserver.OnPreDrawListener 
{

	final TimeSelectItem a;
	TimeItemPreDrawListener(TimeSelectItem timeSelectItem)
	{
		a = timeSelectItem;
	}
	@Override
		 public boolean onPreDraw() {
		     // Removes itself first so the resize runs only once.
		     a.getViewTreeObserver().removeOnPreDrawListener(this);
		     
		     LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) a.getLayoutParams();
		     // Height equals measured width, so the cell is square. Returning false skips this
		     // frame and the cell redraws at the new size.
		     lp.height = a.getMeasuredWidth();
		     a.setLayoutParams(lp);
		     return false;
		 }

}
