/*
 * Update button of the optional-update dialog, acting like the required one: it dismisses the
 * dialog, then starts the APK download only when a URL is present, passing isUpdateRequired as the
 * exit-on-cancel flag.
 */
package update;

import android.view.View;

import app.update.model.UpdateInfo;

import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.CommonDialog;

class OptionalUpdateClickListener implements View.OnClickListener {

	final CommonDialog dialog;
	final UpdateInfo info;
	final UpdateManager manager;

	OptionalUpdateClickListener(UpdateManager manager, CommonDialog dialog,
			UpdateInfo info) {
		this.manager = manager;
		this.dialog = dialog;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (!StringUtils.isEmpty(info.getUrl())) {
			manager.downloadApk(info.getUrl(), info.isUpdateRequired());
		}
	}
}
