/*
 * Copies logcat lines that contain one of the filter tags into a file named by time under a given
 * directory, and can also append exception stack traces to that file. startFileLog spawns a
 * LogcatThread, which opens the file, clears stopped and then blocks in readLogcat. stop sets
 * stopped, then closes the writer under the same lock the reader writes under.
 */
package com.cyneno.common;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 日志工具类
 *
 */
@SuppressLint("SimpleDateFormat")
public class FileLogger {
	/**
	 * 记录的tag
	 */
	private static final String[] LOG_TAG_FILTER = { "BaseHttpTask", "BaseUploadTask" };
	private FileWriter fileWriter = null;
    /**
     * Starts true, so the read loop only runs after LogcatThread clears it. It is volatile so the
     * reader thread sees the write from stop.
     */
    volatile boolean stopped = true;
	
	private Thread logcatThread = null;
	
    /**
     * 启动日志读取
     * @param logDir
     */
	public void startFileLog(String logDir) {
		// Only one reader thread is allowed per logger; once stop nulls this field, a later call
		// opens a new file.
		if (logcatThread == null) {
			logcatThread = new LogcatThread(this, "writeFileLog", logDir);
      	    logcatThread.start();
		}
	}
	
	/**
	 * 创建目录，打开日志文件
	 * @param logDir
	 */
	final void openLogFile(String logDir) {
		//只有SD卡加载完毕时才需要初始化文件夹
  		if (android.os.Environment.getExternalStorageState().equals(
  				android.os.Environment.MEDIA_MOUNTED)
  				&& (fileWriter == null)) {
  			File logdir = new File(logDir);
  			if (logdir.exists() && logdir.isFile()) {
  				logdir.delete();
  			}
  			if (!logdir.exists()) {
  				logdir.mkdirs();
  			}

  			// 使用当前时间作为文件名,格式：yyyy-MM-dd-(HH.mm.ss).log
    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-(HH.mm.ss)");
    		// Each open names the file after the current time to the second and appends to it.
    		File logfile = new File(logdir, ""+ sdf.format(new Date()) + ".log");
  			try {
  				fileWriter = new FileWriter(logfile, true);
  			} catch (IOException e) {
  				e.printStackTrace();
  			}
  		}  		
	}
	
	public void logException(Throwable throwable, String logDir) {
		try {
			// Opens the file lazily; when storage is unmounted fileWriter stays null and nothing
			// is written.
			openLogFile(logDir);
			if (fileWriter != null && throwable != null) {
				PrintWriter pw = new PrintWriter(fileWriter);
				throwable.printStackTrace(pw);
				fileWriter.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 读取logcat信息
	 */
	final void readLogcat() {
		try {
			if (fileWriter != null) {
				ArrayList<String> cmdList = new ArrayList<String>();			
				cmdList.add("logcat");
				cmdList.add("-v");
				cmdList.add("time");
				
				String[] cmdArr = new String[cmdList.size()];
				cmdList.toArray(cmdArr);
				Process process = Runtime.getRuntime().exec(cmdArr);
				BufferedReader ostream = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
				try {
	    		do {
	    			String line = ostream.readLine();
	    			// readLine blocks, so a stop is only noticed when the next line arrives or the
	    			// stream ends.
	    			if (line == null || stopped)
	    				break;
	    			
	    			/**
	    			 * 只记录指定TAG的日志
	    			 */
	    			if (line != null) {
	    				if (matchesFilter(line)) {
	    					synchronized (this) {
	    						// Checked again under the lock because stop may have closed and
	    						// nulled the writer since the outer check.
	    						if (stopped || fileWriter == null)
	    							break;
                            fileWriter.write(line + "\n");
                            fileWriter.flush();
	    					}
	    				}
	    			}	    			
	    		} while (true);
				} finally {
					process.destroy();
					ostream.close();
				}
			}
		} catch (IOException e) {			
			e.printStackTrace();
		}
    }
	
	private boolean matchesFilter(String line) {
		boolean match = false;
		for(int i = 0; i < LOG_TAG_FILTER.length; i++) {
			// Matches the tag anywhere in the line, including inside message text.
			if (line.contains(LOG_TAG_FILTER[i])) {
				match = true;
				break;
			}
		}
		return match;
	}

	/**
	 * 关闭日志写入器
	 */
	public void stop() {
		try {
			stopped = true;
			synchronized (this) {
			if (fileWriter != null) {
				fileWriter.flush();
				fileWriter.close();
			}
			fileWriter = null;
			}
			if (logcatThread != null) {
				logcatThread.interrupt();
				logcatThread = null;
			}
		} catch (IOException e) {
		}
	}
}
