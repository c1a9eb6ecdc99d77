/*
 * Gives UploadQueue an upload token, blocking the caller until TokenManager's request answers.
 */
package com.cyneno.fire;

import upload.TokenProvider;

class TokenFetcher implements TokenProvider {
	final TokenManager manager;
	
	TokenFetcher(TokenManager manager) {
		this.manager = manager;
	}

	@Override
	public String getToken() {
		try {
			synchronized (manager.lock) {
				manager.requestToken();
				// wait releases the lock so the response can notify; after a failure or an
				// interrupt, the previous token, possibly null, is returned.
				manager.lock.wait();
			}
		} catch (InterruptedException e) {
		}
		return manager.token;
	}
}
