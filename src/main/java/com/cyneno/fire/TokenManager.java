/*
 * Singleton holding the upload token and the lock that hands the token from the response callback
 * to a waiting TokenFetcher. Creating it registers that fetcher with UploadQueue.
 */
package com.cyneno.fire;

import app.task.FileTokenTask;
import com.cyneno.RequestManager;
import upload.UploadQueue;

public class TokenManager {
	private static TokenManager INSTANCE = new TokenManager();
	Object lock = new Object();
	String token = null;

	private TokenManager() {
		UploadQueue.getInstance()
			.setTokenProvider(new TokenFetcher(this));
	}

	public static TokenManager getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Its TokenResponseListener stores the token and wakes every waiter on lock.
	 */
	final void requestToken() {
		FileTokenTask task = new FileTokenTask(
				new TokenResponseListener(this));
		RequestManager.getInstance().execute(task);
	}
}
