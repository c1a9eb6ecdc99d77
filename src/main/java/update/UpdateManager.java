/*
 * Drives the in-app update. checkUpdate queues a VersionCheckTask whose callback posts to a
 * main-thread handler, which calls showUpdateDialog. The chosen button calls downloadApk, which
 * runs a FileDownloadTask to StoragePaths.updateApkPath and feeds this object's DownloadListener
 * callbacks. On success the APK is opened with an ACTION_VIEW intent and the process exits;
 * forceUpdate decides whether a failed download also exits.
 */
package update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.Html;

import app.download.DownloadExecutor;
import app.download.DownloadListener;
import app.download.FileDownloadTask;
import app.update.model.UpdateInfo;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.AppVersion;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.StoragePaths;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.R;
import com.cyneno.RequestManager;

import java.io.File;

public class UpdateManager implements DownloadListener {

	private static final String TAG = "UpdateManager";

	private static final int MSG_SHOW_UPDATE = 1;
	private static final int MSG_SHOW_TOAST = 2;

	FileDownloadTask downloadTask = null;
	private boolean checking = false;
	/**
	 * Written by UpdateCallback on each check result and read by onFailure.
	 */
	boolean forceUpdate = false;

	Handler handler;
	Context context;

	/**
	 * Static so the separate listener classes can reach the current dialogs; each downloadApk or
	 * download cancel replaces the instance.
	 */
	static ProgressDialog progressDialog;
	static CommonDialog tipDialog;

	public UpdateManager(Context context) {
		this.handler = new UpdateHandler(this, Looper.getMainLooper());
		this.context = context;
	}

	public void checkUpdate(Context context, boolean isManual,
			ApiCallbackListener listener) {
		// A showing progress dialog means a download is in progress, so no new check starts.
		if (progressDialog != null && progressDialog.isShowing()) {
			return;
		}
		// Runs before the task is queued, because UpdateCallback compares AppVersion.versionCode
		// and versionName with the result.
		AppVersion.init(context);
		VersionCheckTask task = new VersionCheckTask(new UpdateCallback(this,
				context, listener, isManual));
		RequestManager.getInstance().execute(task);
	}

	public void showUpdateDialog(UpdateInfo updateInfo) {
		Logger.log(TAG, "showUpdateDialog");
		final CommonDialog dialog = new CommonDialog(context);
		dialog.setTitleText(context.getString(R.string.soft_update_new_version)
				+ updateInfo.getVersionName());
		if (updateInfo.getMessage() != null) {
			dialog.setContentText(
					String.valueOf(Html.fromHtml(updateInfo.getMessage())))
					.alignContentLeft();
		}
		dialog.setCancelable(false);
		if (updateInfo.isUpdateRequired()) {
			// A required update offers only the Update button, so the user cannot decline it.
			dialog.setSingleButton(R.string.soft_update_update,
					new ForceUpdateClickListener(this, dialog, updateInfo));
		} else {
			dialog.setOkButton(R.string.soft_update_update,
					new OptionalUpdateClickListener(this, dialog, updateInfo));
			dialog.setCancelButton(R.string.soft_update_ignore,
					new IgnoreUpdateClickListener(this, dialog, updateInfo));
		}
		dialog.show();
	}

	void downloadApk(String url, boolean exitOnCancel) {
		Logger.log(TAG, "downloadApk->" + url);
		progressDialog = new ProgressDialog(context);
		progressDialog.setMax(100);
		// Cancelable so that Back triggers DownloadCancelListener, while outside touches are
		// ignored.
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle(R.string.fire_soft_update_downloading);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnCancelListener(new DownloadCancelListener(this,
				exitOnCancel));
		// kept in the field so that cancelling the dialog can stop the download
		downloadTask = new FileDownloadTask(url, StoragePaths.updateApkPath);
		downloadTask.setListener(this);
		DownloadExecutor.getInstance().execute(downloadTask);
		progressDialog.show();
	}

	@Override
	public void onProgress(int progress) {
		// Ignores 0 and negative values, and any call made before downloadApk has created the
		// dialog.
		if (progressDialog != null && progress > 0) {
			progressDialog.setProgress(progress);
		}
	}

	@Override
	public void onFailure(int errorType, String errorMsg) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		CommonUtils.showShortToast(context, errorMsg);
		// For a required update, a failed download ends the app instead of leaving the old version
		// running.
		if (forceUpdate) {
			Process.killProcess(Process.myPid());
		}
	}

	@Override
	public void onSuccess() {
		// The tip dialog can still be open if the download finished while the user was deciding
		// whether to stop it.
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		File file = new File(StoragePaths.updateApkPath);
		// When the file is missing nothing is launched and the app keeps running.
		if (file.exists()) {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
			context.startActivity(intent);
			Process.killProcess(Process.myPid());
		}
	}
}
