/*
 * RejectedExecutionHandler that resubmits a rejected task through its owning DownloadExecutor's
 * execute, which requires the task to be a FileDownloadTask.
 */
package app.download;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

class RejectedTaskHandler implements RejectedExecutionHandler {
	final DownloadExecutor owner;

	RejectedTaskHandler(DownloadExecutor owner) {
		this.owner = owner;
	}

	@Override
	public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
		owner.execute((FileDownloadTask) r);
	}
}
