/*
 * Serializable list of picked paths, kept in the order they were added, sent back through an
 * Intent extra.
 */
package com.zhy.imageloader;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageAblumsResult implements Serializable {
	private ArrayList pathList = new ArrayList();

	public ArrayList getPathList() {
		return pathList;
	}

	public void addPath(String path) {
		this.pathList.add(path);
	}
}
