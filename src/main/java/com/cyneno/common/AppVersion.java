/*
 * Reads the app's version code and name from the package manager into public static fields. init
 * must run before either field is read; until then versionName is null and versionCode is 0.
 */
package com.cyneno.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersion {
	public static String versionName;
    public static int versionCode;
    
    public static void init(Context context) {
    	versionCode = getVersionCode(context);
    	versionName = getVersionName(context);
    }
	
	/**
	 * 获取当前版本号
	 * @param context
	 * @return versionCode代码
	 */
	private static int getVersionCode(Context context)
	{
	    // Stays -1 when the package lookup throws, which marks a failed lookup.
	    int code = -1;
	    try
	    {
	      String packageName = context.getPackageName();
	      code = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    return code;
	}
	
	/**
	 * 获取当前版本名称
	 * @param ctx
	 */
	private static String getVersionName(Context ctx)
	{
		String version = "";
		
		try
		{
			
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
			
			version = pi.versionName;
			// A missing name, an empty name or any exception all yield an empty string, never
			// null.
			if (version == null || version.length() <= 0)
			{
				return "";
			}
		}
		catch (Exception e)
		{
		}
		
		return version;
	}
	
}
