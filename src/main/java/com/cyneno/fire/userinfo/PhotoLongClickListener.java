/*
 * On a long press of a tagged photo tile other than the add item, opens the activity's photo popup
 * for that item.
 */
package com.cyneno.fire.userinfo;

import android.view.View;
import android.view.View.OnLongClickListener;

import com.cyneno.common.photo.bean.PhotoItem;

class PhotoLongClickListener implements OnLongClickListener {

	final MyUserInfoActivity activity;

	PhotoLongClickListener(MyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		if (v.getTag() == null || !(v.getTag() instanceof PhotoItem)) {
			return false;
		}
		PhotoItem item = (PhotoItem) v.getTag();
		if (!activity.isAddItem(item)) { // 不是"添加"按钮
			activity.showPhotoPopup(item);
		}
		// Returning false leaves the long press unconsumed, so Android may still deliver the
		// normal click when the finger lifts.
		return false;
	}

}
