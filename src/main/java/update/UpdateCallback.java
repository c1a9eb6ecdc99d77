/*
 * Turns the version-check result into messages for the manager's main-thread handler. It sends
 * what 1 with the UpdateInfo when the server version is newer, and what 2 with a newest-version
 * string only for manual checks. Errors go to the base class only when manual, so background
 * checks fail quietly.
 */
package update;

import android.content.Context;
import android.os.Message;

import app.task.CommonErrorCallback;
import app.update.model.UpdateInfo;
import result.BaseResponse;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.AppVersion;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;

class UpdateCallback extends CommonErrorCallback {

	final UpdateManager manager;
	final boolean manual;

	UpdateCallback(UpdateManager manager, Context context,
			ApiCallbackListener listener, boolean manual) {
		super(context, listener);
		this.manager = manager;
		this.manual = manual;
	}

	@Override
	public void onSuccess(BaseResponse response) {
		UpdateInfo updateInfo = (UpdateInfo) response;
		handleResult(updateInfo);
	}

	public void handleResult(UpdateInfo updateInfo) {
		// Set on every result, so a later failed download kills the app when the update is
		// required.
		manager.forceUpdate = updateInfo.isUpdateRequired();
		// Example: server 12 with installed 11 shows the dialog; installed 0 or an empty
		// versionName does not.
		if (updateInfo.getCurVersion() > AppVersion.versionCode
				&& AppVersion.versionCode > 0
				&& !StringUtils.isEmpty(AppVersion.versionName)) {
			// show the update dialog
			Message message = manager.handler.obtainMessage(1);
			message.obj = updateInfo;
			manager.handler.sendMessage(message);
		} else if (manual) {
			// tell the user the current version is the newest
			Message message = manager.handler.obtainMessage(2);
			message.arg1 = R.string.soft_check_newest;
			manager.handler.sendMessage(message);
		}
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		if (manual) {
			super.onError(errorCode, errorMsg);
		}
	}
}
