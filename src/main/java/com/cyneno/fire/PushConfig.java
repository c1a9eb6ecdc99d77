/*
 * Names of the permissions the app declares for its push-message receivers, each prefixed with the
 * application ID.
 */
package com.cyneno.fire;

public final class PushConfig {
	public static final class Permissions {

		public static final String JPUSH_MESSAGE = "com.cyneno.fire.permission.JPUSH_MESSAGE";
		public static final String C2D_MESSAGE = "com.cyneno.fire.permission.C2D_MESSAGE";
		public static final String MIPUSH_RECEIVE = "com.cyneno.fire.permission.MIPUSH_RECEIVE";
	}
}
