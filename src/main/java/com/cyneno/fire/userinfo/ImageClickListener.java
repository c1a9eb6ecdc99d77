/*
 * Turns a tap on one of the helper's photo views into a preview request, using that view's
 * position in the helper's imageViews list as the page index.
 */
package com.cyneno.fire.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

class ImageClickListener implements OnClickListener {
	
	final OtherPhotoHelper helper;
	
	ImageClickListener(OtherPhotoHelper helper){
		this.helper = helper;
	}

	@Override
	public void onClick(View v) {
		int index = helper.imageViews.indexOf(v);
		helper.showPreview(index);
	}

}
