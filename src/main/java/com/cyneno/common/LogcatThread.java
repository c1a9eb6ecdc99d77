/*
 * Background thread for FileLogger that opens the log file, clears stopped and reads logcat, but
 * only when external storage is mounted.
 */
package com.cyneno.common;

import android.os.Environment;

class LogcatThread extends Thread {
	final String logDir;
	final FileLogger owner;

	LogcatThread(FileLogger owner, String name, String logDir) {
		super(name);
		this.owner = owner;
		this.logDir = logDir;
	}

	@Override
	public void run() {
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			owner.openLogFile(logDir);
			owner.stopped = false;
			owner.readLogcat();
		}
	}
}
