package com.cyneno.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelHelper
{
	/**
	 * The badge a release channel shows on the splash: the drawable named by the application's
	 * "release.icon" meta-data, or 0 when the build names none.
	 */
	public static int getReleaseIcon(final Context context)
	{
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null)
			{
				return info.metaData.getInt("release.icon", 0);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
