/*
 * Turns a Date into display text in fixed numeric patterns, using the China locale.
 */
package com.cyneno.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils
{
	/**
	 * Date and time, for example "2016-05-20 14:30".
	 */
	public static String format(final Date date)
	{
		// A new SimpleDateFormat per call, since one shared instance is not thread-safe.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
	}

	/**
	 * Date only, for example "2016-05-20".
	 */
	public static String formatDate(final Date date)
	{
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}
}
