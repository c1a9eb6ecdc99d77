package com.zhy.imageloader;

import android.os.Environment;

import java.io.File;

import model.DirInfo;

/**
 * Walks the external storage for folders that hold images, skipping hidden ones. Every such folder
 * becomes a DirInfo; the one with the most images is shown first. The handler hears when the scan
 * is done.
 */
class ImageScanTask implements Runnable {
	final ImageAblumsActivity activity;

	ImageScanTask(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		scan(Environment.getExternalStorageDirectory());
		activity.handler.sendEmptyMessage(0x110);
	}

	@SuppressWarnings("unchecked")
	private void scan(File dir) {
		File[] images = activity.listImageFiles(dir);
		if (images != null && images.length > 0) {
			DirInfo info = new DirInfo();
			info.setDirPath(dir.getAbsolutePath());
			info.setFirstImagePath(images[0].getAbsolutePath());
			info.setCount(images.length);
			activity.dirItems.add(info);
			if (images.length > activity.maxImageCount) {
				activity.maxImageCount = images.length;
				activity.currentDir = dir;
			}
		}
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory() && !child.getName().startsWith(".")) {
					scan(child);
				}
			}
		}
	}
}
