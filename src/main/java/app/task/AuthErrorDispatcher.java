/*
 * Keeps one process-wide handler in a static field and forwards auth errors to it, or does nothing
 * when none is set.
 */
package app.task;

import android.content.Context;

public class AuthErrorDispatcher
{
	private static AuthErrorHandler	authHandler;

	public static void setAuthHandler(AuthErrorHandler handler)
	{
		authHandler = handler;
	}

	public static final void dispatchAuthError(Context context)
	{
		if (authHandler != null)
		{
			authHandler.onAuthError(context);
		}
	}
}
