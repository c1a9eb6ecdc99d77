/*
 * Runs the user-info activity's UI updates on this handler's thread. Message 1 dismisses the
 * loading indicator, 2 shows it with the message's string, and 3 reloads the photos. Any other
 * code is ignored.
 */
package com.cyneno.fire.userinfo;

import android.os.Handler;
import android.os.Message;

class MyUserInfoHandler extends Handler {

	final MyUserInfoActivity activity;

	MyUserInfoHandler(MyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.dismissLoading();
			break;
		case 2:
			activity.showLoading((String) msg.obj);
			break;
		case 3:
			activity.loadPhotos();
			break;
		}
	}

}
