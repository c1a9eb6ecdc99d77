package com.cyneno;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the HTTP tasks on a small thread pool. execute may be called from any thread and returns at
 * once; the task delivers its result to its own callback.
 */
public class RequestManager
{
	private static final int poolSize = 4;

	private static RequestManager instance = new RequestManager();

	private ThreadPoolExecutor executor = null;

	private RequestManager()
	{
		// Idle workers exit after 20 s. The queue is unbounded, so a task never runs on the
		// caller's thread: TokenFetcher waits for its token right after submitting.
		executor = new ThreadPoolExecutor(poolSize, poolSize, 20000, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>());
		executor.allowCoreThreadTimeOut(true);
	}

	public static RequestManager getInstance()
	{
		return instance;
	}

	public void execute(BaseHttpTask task)
	{
		executor.execute(task);
	}
}
