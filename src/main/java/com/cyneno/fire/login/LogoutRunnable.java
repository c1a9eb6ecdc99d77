package com.cyneno.fire.login;

class LogoutRunnable implements Runnable {

	LogoutRunnable(LogoutClickListener listener) {
		clickListener = listener;
	}

	@Override
	public void run() {
		// imLogout calls IMContext.logout, whose callback clears the login state.
		LoginUtils.imLogout(clickListener.context);
	}

	final LogoutClickListener clickListener;
}
