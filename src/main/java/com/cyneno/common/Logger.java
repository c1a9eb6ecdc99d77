/*
 * Sends messages to the Android log at four levels; each method passes the message through
 * String.valueOf, so a null message is logged as the text "null" instead of failing.
 */
package com.cyneno.common;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. log and debug are the debug level.
 */
public class Logger
{
	public static void log(final String tag, final String msg)
	{
		Log.d(tag, String.valueOf(msg));
	}

	public static void debug(final String tag, final String msg)
	{
		Log.d(tag, String.valueOf(msg));
	}

	public static void info(final String tag, final String msg)
	{
		Log.i(tag, String.valueOf(msg));
	}

	public static void warn(final String tag, final String msg)
	{
		Log.w(tag, String.valueOf(msg));
	}

	public static void error(final String tag, final String msg)
	{
		Log.e(tag, String.valueOf(msg));
	}
}
