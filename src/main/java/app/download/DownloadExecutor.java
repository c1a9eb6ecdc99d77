/*
 * Holds one process-wide ThreadPoolExecutor that runs FileDownloadTask instances one at a time on
 * a single worker thread. It can queue up to 20 more tasks.
 */
package app.download;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 文件下载线程池
 *
 */
public class DownloadExecutor {
	// 线程池中要保持的线程数（即使他们是空闲的）。除非corePoolSize设置allowCoreThreadTimeOut
	private static final int corePoolSize = 0;
	// 线程池中允许的最大线程数
	private static final int maxPoolSize = 1;

	private static DownloadExecutor instance = new DownloadExecutor();

	private ExecutorService executor = null;

	private DownloadExecutor() {
		createExecutor();
	}

	public static DownloadExecutor getInstance() {
		return instance;
	}

	private void createExecutor() {
		// With core size 0 and max size 1, submitted tasks wait in the 20-slot queue for the
		// single worker, which ends after 20 seconds idle. When the queue is full,
		// CallerRunsPolicy runs the task on the thread that called execute.
		executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 20000, TimeUnit.MILLISECONDS,
				new ArrayBlockingQueue<Runnable>(20), new ThreadPoolExecutor.CallerRunsPolicy());

	}

	private RejectedExecutionHandler createRejectionHandler() {
		return new RejectedTaskHandler(this);
	}

	public void execute(FileDownloadTask netWorkTask) {
		if (executor != null) {
			executor.submit(netWorkTask);
		}
	}

	public void shutdown() {
		executor.shutdown();
	}
}
