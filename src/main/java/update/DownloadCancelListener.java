/*
 * Runs when the download progress dialog is cancelled; the download keeps going. A new shared
 * tipDialog asks whether to stop it, with CancelExitListener on OK and ContinueDownloadListener on
 * Cancel, and both read manager and forceExit from here.
 */
package update;

import android.content.DialogInterface;

import com.cyneno.R;
import com.cyneno.common.ui.CommonDialog;

class DownloadCancelListener implements DialogInterface.OnCancelListener {

	final UpdateManager manager;
	/**
	 * Set from downloadApk's exitOnCancel; when true, stopping the download kills the process.
	 */
	final boolean forceExit;

	DownloadCancelListener(UpdateManager manager, boolean forceExit) {
		this.manager = manager;
		this.forceExit = forceExit;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		UpdateManager.tipDialog = new CommonDialog(manager.context);
		UpdateManager.tipDialog.setTitle(R.string.app_name);
		UpdateManager.tipDialog
				.setContentText(com.cyneno.fire.R.string.fire_soft_update_is_donwnload_cancel);
		UpdateManager.tipDialog.setOkButton(
				com.cyneno.fire.R.string.fire_time_select_cancel,
				new CancelExitListener(this));
		UpdateManager.tipDialog.setCancelButton(
				com.cyneno.fire.R.string.fire_soft_update_downloading_go_on,
				new ContinueDownloadListener(this));
		UpdateManager.tipDialog.show();
	}
}
