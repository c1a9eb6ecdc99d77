/*
 * Picks a storage root once, when the class loads, and builds fixed app directories and the update
 * APK path from it. The root is the external storage directory when it is mounted. Otherwise it is
 * the first writable mount point found in vold.fstab, or /sdcard if none is found.
 */
package com.cyneno.common;

import android.os.Environment;

import java.io.File;

public class StoragePaths {

	private static String storageRoot = null;

	public final static String crashDir;
	public final static String logDir;
	public final static String qiniuRecordDir;
	public final static String recordDir;
	public final static String updateApkPath;

	static {
		// Must run before the path fields below, since each of them concatenates storageRoot.
		initStorageRoot();
		
		// Directory paths end with a slash, for example a root of "/mnt/sdcard" gives
		// "/mnt/sdcard/cyneno/crash/".
		crashDir = storageRoot + File.separator + "cyneno/crash/";
		logDir = storageRoot + File.separator + "cyneno/log/";
		qiniuRecordDir = storageRoot + File.separator + "cyneno/qiniu/record/";
		recordDir = storageRoot + File.separator + "cyneno/record/";
		updateApkPath = storageRoot + File.separator + "cyneno/update.apk";
	}

	/**
	 * 取得系统外部存储卡的路径（手机的活动存储空间）
	 */
	private static void initStorageRoot() {
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			storageRoot = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
		} else {
			storageRoot = findWritableMountPoint();
		}
	}

	private static String findWritableMountPoint() {
		String content = FileUtils.readFile("/etc/vold.fstab");
		String[] args = content.split(" ");
		for (int i = 0; i < args.length; i++) {
			if (args[i].contains("dev_mount")) {
				// Takes the token two places after dev_mount as the mount point; tokens come from
				// splitting on single spaces.
				File localFile = new File(args[(i + 2)]);
				if (localFile.exists() && localFile.canWrite())
					return localFile.getAbsolutePath();
			}
		}
		return "/sdcard";
	}
}
