/*
 * Continue button of the cancel-download prompt: it reshows the hidden progress dialog, since
 * cancelling that dialog never stopped the download.
 */
package update;

import android.view.View;

class ContinueDownloadListener implements View.OnClickListener {

	final DownloadCancelListener parent;

	ContinueDownloadListener(DownloadCancelListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		if (!UpdateManager.progressDialog.isShowing()) {
			UpdateManager.progressDialog.show();
		}
	}
}
