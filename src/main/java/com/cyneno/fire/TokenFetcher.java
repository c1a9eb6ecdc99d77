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
			manager.requestToken();
			synchronized (manager.lock) {
				manager.lock.wait();
			}
		} catch (InterruptedException e) {
		}
		return manager.token;
	}
}
