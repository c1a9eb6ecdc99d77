package com.cyneno.fire.login;

class LogoutRunnable implements Runnable {

	LogoutRunnable(LogoutClickListener listener) {
		clickListener = listener;
	}

	@Override
	public void run() {
		// imLogin calls IMContext.logout2, whose callback clears the login state.
		LoginUtils.imLogin(clickListener.context);
	}

	final LogoutClickListener clickListener;
}
