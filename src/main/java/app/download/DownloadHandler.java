/*
 * Carries messages from a FileDownloadTask's worker thread to the main looper, so result and
 * progress callbacks reach the listener on the main thread.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DownloadHandler extends Handler {
	final FileDownloadTask task;

	DownloadHandler(FileDownloadTask task, Looper mainLooper) {
		super(mainLooper);
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		// Codes 1 and 2 match MSG_STATUS and MSG_PROGRESS in FileDownloadTask.
		switch (msg.what) {
		case 1:// 下载结果
			task.notifyResult(msg.arg1, (String) msg.obj);
			break;

		case 2:// 下载进度
			if (task.listener != null)
				task.listener.onProgress(msg.arg1);
			break;
		}
	}
}
