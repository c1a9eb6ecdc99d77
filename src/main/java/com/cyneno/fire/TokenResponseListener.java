/*
 * Finishes a token request: error code 0 stores the new token, and every response wakes all
 * waiters on the manager's lock, so TokenFetcher is not left blocked.
 */
package com.cyneno.fire;

import app.filetoken.result.FileTokenResult;
import com.cyneno.TaskCallback;
import result.BaseResponse;

class TokenResponseListener implements TaskCallback {
	final TokenManager manager;
	
	TokenResponseListener(TokenManager manager) {
		this.manager = manager;
	}

	@Override
	public void onResponse(BaseResponse response) {
		handleTokenResponse((FileTokenResult)response);
	}
	public void handleTokenResponse(FileTokenResult result) {
		if (result.getErrorCode() == 0) {
			// Written before notifyAll, so a woken waiter reads the new value; on an error the
			// previous token stays.
			manager.token = result.getToken();
			synchronized (manager.lock) {
				manager.lock.notifyAll();
			}
		} else {
			synchronized (manager.lock) {
				manager.lock.notifyAll();
			}
		}
	}
}
