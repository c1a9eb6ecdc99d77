/*
 * Handles taps on the user-info activity's photo tiles, each carrying its PhotoItem as the view
 * tag. The add item opens the photo popup with no item. Any other item opens the photo dialog at
 * the tile's position in the photo pool.
 */
package com.cyneno.fire.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

import com.cyneno.common.photo.bean.PhotoItem;

class PhotoClickListener implements OnClickListener {

	final MyUserInfoActivity activity;
	
	PhotoClickListener(MyUserInfoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if (view.getTag() == null || !(view.getTag() instanceof PhotoItem)) {
			return;
		}
		PhotoItem item = (PhotoItem) view.getTag();
		if (activity.isAddItem(item)) {
			activity.showPhotoPopup(null);
		} else {
			int pos = activity.photoPool.indexOfChild(view);
			// A view that is not a direct child of the pool gives −1, which falls back to the
			// first page.
			if (pos < 0) {
				pos = 0;
			}
			activity.showPhotoDialog(pos);
		}
	}

}
