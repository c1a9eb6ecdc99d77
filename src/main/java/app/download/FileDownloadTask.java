/*
 * Downloads one URL to a local path on a worker thread, writing into a sibling .temp file that is
 * renamed onto the target only when the result is SUCCESS. run() posts percentage progress and one
 * final status code to a DownloadHandler on the main looper, which forwards them to the listener.
 * cancel() sets a volatile flag that the read loop checks, turning the result into
 * ERROR_CANCELLED.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.FileUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * 文件下载任务
 *
 */
public class FileDownloadTask implements Runnable {
	private static final String TAG = "DownloadTask";
	private final static int connectTimeout = 20000;// 超时时间
	private static final int MSG_STATUS = 1;
	private static final int MSG_PROGRESS = 2;
	private static final int bufferSize = 2048;

	private String url;// 文件地址
	private String filePath;// 文件保存路径
	DownloadListener listener;
	private volatile boolean cancelled;

	Handler handler;

	/**
	 * 构造方法
	 * 
	 * @param url
	 *            文件地址
	 * @param filePath
	 *            保存路径
	 */
	public FileDownloadTask(String url, String filePath) {
		this.cancelled = false;
		this.url = url;
		this.filePath = filePath;
		// Bound to the main looper, so messages posted from run() are handled on the main thread
		// whichever thread builds the task.
		handler = new DownloadHandler(this, Looper.getMainLooper());
	}

	public void setListener(DownloadListener l) {
		this.listener = l;
	}

	public void cancel() {
		cancelled = true;
	}

	@Override
	public void run() {
		// THREAD_PRIORITY_BACKGROUND:后台优先权比默认优先权小，当一些线程需要在后台执行的时候，这个是最好选项
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		int ret = DownloadCode.SUCCESS;

		String msg = null;
		File targetFile = null;
		// cache file path
		File cacheFile = null;
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream os = null;
		// With an empty url no connection is made, and the status sent at the end is still SUCCESS
		// with a null message.
		if (!StringUtils.isEmpty(url)) {
			targetFile = new File(filePath);
			try {
				URL u = new URL(url);
				conn = (HttpURLConnection) u.openConnection();
				conn.setConnectTimeout(connectTimeout);
				conn.setReadTimeout(connectTimeout);
				conn.connect();
				is = conn.getInputStream();

				// 删除原文件
				targetFile.getParentFile().mkdirs();
				FileUtils.deleteFile(targetFile.getAbsolutePath());
				// cache file path
				cacheFile = new File(targetFile.getAbsolutePath() + ".temp");
				os = new FileOutputStream(cacheFile);

				int count;
				int progress;
				long downloadSize = 0;
				// getContentLength returns -1 when the server gives no length, which the loop
				// treats as unknown and reports as progress 0.
				long downloadTotal = conn.getContentLength();
				byte[] buff = new byte[bufferSize];

				while (true) {
					count = is.read(buff);
					// Stops at end of stream (-1) or on cancellation, which is checked after each
					// read and before that chunk is written.
					if (count <= 0 || cancelled) {
						break;
					}
					downloadSize += count;
					os.write(buff, 0, count);
					if (downloadTotal <= 0)
						progress = 0;
					else
						progress = (int) ((downloadSize * 100) / downloadTotal);

					Logger.debug(TAG, "downloading..." + progress + "%");
					sendProgressMessage(progress);
				}

				if (cancelled) {
					ret = DownloadCode.ERROR_CANCELLED;
				}
			} catch (MalformedURLException e) {
				ret = DownloadCode.ERROR_MALFORMED_URL;
				msg = e.getMessage();
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				ret = DownloadCode.ERROR_TIMEOUT;
				msg = e.getMessage();
				e.printStackTrace();
			} catch (FileNotFoundException e) {
				// Raised both by getInputStream on an HTTP 404 or 410 response and by
				// FileOutputStream when the .temp file cannot be opened.
				ret = DownloadCode.ERROR_FILE_NOT_FOUND;
				msg = e.getMessage();
				e.printStackTrace();
			} catch (Exception e) {
				ret = DownloadCode.ERROR_UNKNOWN;
				msg = e.getMessage();
				e.printStackTrace();
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
				CommonUtils.closeQuietly(is);
				CommonUtils.closeQuietly(os);
			}

			// cache file rename
			if (cacheFile != null) {
				if (ret == DownloadCode.SUCCESS) {
					FileUtils.renameFile(cacheFile, targetFile);
				}
				// delete file
				FileUtils.deleteFile(cacheFile.getAbsolutePath());
			}
		}
		// Sent on every path, including the empty-url case, so a set listener gets one final
		// onSuccess or onFailure per run.
		sendStatusMessage(ret, msg);
	}

	final void notifyResult(int ret, String msg) {
		if (listener != null) {
			if (ret == DownloadCode.SUCCESS) {
				listener.onSuccess();
			} else {
				listener.onFailure(ret, msg);
			}
		}
	}

	private void sendStatusMessage(int code, String msg) {
		Message message = handler.obtainMessage(MSG_STATUS);
		message.arg1 = code;
		message.obj = msg;
		handler.sendMessage(message);
	}

	private void sendProgressMessage(int progress) {
		Message message = handler.obtainMessage(MSG_PROGRESS);
		message.arg1 = progress;
		handler.sendMessage(message);
	}
}
