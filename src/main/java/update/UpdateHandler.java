/*
 * Runs on the main looper that UpdateManager passes, bringing callback results to the UI thread.
 * What 1 opens the update dialog from msg.obj, and what 2 toasts the string resource in arg1.
 */
package update;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.update.model.UpdateInfo;

import com.cyneno.common.CommonUtils;

class UpdateHandler extends Handler {

	final UpdateManager manager;

	UpdateHandler(UpdateManager manager, Looper looper) {
		super(looper);
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // new version available
			manager.showUpdateDialog((UpdateInfo) msg.obj);
			break;
		case 2: // toast with a string resource in arg1
			CommonUtils.showShortToastRes(manager.context, msg.arg1);
			break;
		}
	}
}
