/*
 * Orders files newest first: compareModified subtracts f1's modification time from f2's, so f1 at
 * 100 and f2 at 200 gives 1, placing f2 first.
 */
package com.zhy.imageloader;

import java.io.File;
import java.util.Comparator;

class FileTimeComparator implements Comparator {
	final ImageAblumsActivity activity;

	FileTimeComparator(ImageAblumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(Object l, Object r) {
		return compareModified((File) l, (File) r);
	}

	public int compareModified(File f1, File f2) {
		long diff = f2.lastModified() - f1.lastModified();
		if (diff > 0L) {
			return 1;
		}
		if (diff == 0L) {
			return 0;
		}
		return -1;
	}
}
