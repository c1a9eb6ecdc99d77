/*
 * OK button of the cancel-download prompt: it closes the prompt, stops any running download and
 * closes the progress dialog. It also kills the process when exit-on-cancel was requested.
 */
package update;

import android.os.Process;
import android.view.View;

class CancelExitListener implements View.OnClickListener {

	final DownloadCancelListener parent;

	CancelExitListener(DownloadCancelListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		UpdateManager.tipDialog.dismiss();
		if (parent.manager.downloadTask != null) {
			parent.manager.downloadTask.cancel();
		}
		UpdateManager.progressDialog.dismiss();
		if (parent.forceExit) {
			Process.killProcess(Process.myPid());
		}
	}
}
