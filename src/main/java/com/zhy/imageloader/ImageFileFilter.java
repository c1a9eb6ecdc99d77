package com.zhy.imageloader;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the image files of a folder: jpg, jpeg and png, in any letter case.
 */
class ImageFileFilter implements FileFilter {
	final ImageAblumsActivity activity;

	ImageFileFilter(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean accept(File file) {
		String name = file.getName().toLowerCase();
		return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
	}
}
