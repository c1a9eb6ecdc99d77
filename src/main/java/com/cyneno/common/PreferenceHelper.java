package com.cyneno.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file. Until init runs, reads give their defaults and
 * writes are dropped: the first requests of FireApplication start before it.
 */
public class PreferenceHelper
{
	private static final String PREFS_NAME = "fire_prefs";

	private static SharedPreferences preferences = null;

	public static void init(final Context context)
	{
		preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(final String key, final boolean defValue)
	{
		return preferences == null ? defValue : preferences.getBoolean(key, defValue);
	}

	public static void putBoolean(final String key, final boolean value)
	{
		if (preferences != null)
		{
			preferences.edit().putBoolean(key, value).apply();
		}
	}

	/**
	 * 0 when the key was never stored.
	 */
	public static int getInt(final String key)
	{
		return preferences == null ? 0 : preferences.getInt(key, 0);
	}

	public static void putInt(final String key, final int value)
	{
		if (preferences != null)
		{
			preferences.edit().putInt(key, value).apply();
		}
	}

	public static String getString(final String key)
	{
		return getString(key, null);
	}

	public static String getString(final String key, final String defValue)
	{
		return preferences == null ? defValue : preferences.getString(key, defValue);
	}

	public static void putString(final String key, final String value)
	{
		if (preferences != null)
		{
			preferences.edit().putString(key, value).apply();
		}
	}
}
