/*
 * Compile-time build settings for the application: its identifier, build type, distribution
 * channel and version, with the debug and test flags off.
 */
package com.cyneno.fire;

public final class AppConfig {

	public static final boolean DEBUG = false;
	
	public static final String APPLICATION_ID = "com.cyneno.fire";
	public static final String BUILD_TYPE = "release";
	public static final String CHANNEL = "yingyongbao";
	public static final int VERSION_CODE = 11;
	public static final String VERSION_NAME = "1.4.1";

	public static final boolean IS_TEST_BUILD = false;

}
