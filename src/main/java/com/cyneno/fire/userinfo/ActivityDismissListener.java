/*
 * Reloads the user-info activity's photos each time a dialog this listener is registered on is
 * dismissed.
 */
package com.cyneno.fire.userinfo;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

class ActivityDismissListener implements OnDismissListener {

	final MyUserInfoActivity activity;

	ActivityDismissListener(MyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.loadPhotos();
	}

}
