package app.task;

import android.content.Context;

/**
 * Receives authentication failures forwarded by AuthErrorDispatcher, along with the caller's
 * Context.
 */
public interface AuthErrorHandler
{
	public void onAuthError(Context context);
}
