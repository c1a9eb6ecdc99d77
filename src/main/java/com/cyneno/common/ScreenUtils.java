/*
 * Caches display density, screen size and a device id in static fields once init stores a context.
 * Each getter reloads when its cached value is still zero or empty.
 */
package com.cyneno.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
	public final static byte defaultFlag = 1;
	
	private static Context appContext;
	/**
	 * Defaults to 3.0, so getDensity returns a usable value before init. Because that default is
	 * nonzero, getDensity never reloads on its own.
	 */
	private static float density = 3.0F;
	private static int screenWidth;
	private static int screenHeight;
	private static String deviceInfo;
	
	public static void init(Context appContext) {
		ScreenUtils.appContext = appContext;
		
		loadDisplayInfo();
	}
	
	private static void loadDisplayInfo() {
		if (appContext != null) {
			DisplayMetrics localDisplayMetrics = appContext.getResources().getDisplayMetrics();
			density = localDisplayMetrics.density;
			screenWidth = localDisplayMetrics.widthPixels;
			screenHeight = localDisplayMetrics.heightPixels;
			deviceInfo = CommonUtils.getDeviceId(appContext);
		}
	}

	public static int getScreenHeight() {
		// Without init, appContext is null and loadDisplayInfo does nothing, so this keeps
		// returning 0.
		if (screenHeight == 0)
			loadDisplayInfo();
		return screenHeight;
	}

	public static float getDensity() {
		if (density == 0)
			loadDisplayInfo();
		return density;
	}

	public static int getScreenWidth() {
		if(screenWidth == 0)
			loadDisplayInfo();
		return screenWidth;
	}
	
	public static String getDeviceInfo() {
		if (StringUtils.isEmpty(deviceInfo))
			deviceInfo = CommonUtils.getDeviceId(appContext);
		
		return deviceInfo;
	}
	
	public static int getStatusBarHeight(Activity activity) {
		return CommonUtils.getStatusBarHeight(activity);
	}
	
	public static int getNavigationBarHeight(Activity activity) {
		return CommonUtils.getNavigationBarHeight(activity);
	}
}
