/*
 * Ignore button of the optional-update dialog: it dismisses the dialog and kills the process if
 * the info is marked required. showUpdateDialog attaches it only after isUpdateRequired returned
 * false.
 */
package update;

import android.os.Process;
import android.view.View;

import app.update.model.UpdateInfo;

import com.cyneno.common.ui.CommonDialog;

class IgnoreUpdateClickListener implements View.OnClickListener {

	final CommonDialog dialog;
	final UpdateInfo info;
	final UpdateManager manager;

	IgnoreUpdateClickListener(UpdateManager manager, CommonDialog dialog,
			UpdateInfo info) {
		this.manager = manager;
		this.dialog = dialog;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (info.isUpdateRequired()) {
			Process.killProcess(Process.myPid());
		}
	}
}
