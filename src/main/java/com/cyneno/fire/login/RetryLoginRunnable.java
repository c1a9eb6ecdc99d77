package com.cyneno.fire.login;

/**
 * Asks for the user information again after a failed attempt, a moment later.
 */
class RetryLoginRunnable implements Runnable {

	RetryLoginRunnable(LoginCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2000L);
		} catch (InterruptedException e) {
			return;
		}
		LoginUtils.requestLogin(callback.appContext, callback.navigateAfterLogin);
	}

	final LoginCallback callback;
}
