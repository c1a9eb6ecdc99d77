package com.cyneno.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils
{
	/**
	 * A null path or a missing file is ignored.
	 */
	public static void deleteFile(final String path)
	{
		if (path != null)
		{
			File file = new File(path);
			if (file.exists())
			{
				file.delete();
			}
		}
	}

	public static void renameFile(final File from, final File to)
	{
		to.delete();
		from.renameTo(to);
	}

	/**
	 * The whole file as UTF-8 text, or "" when it cannot be read.
	 */
	public static String readFile(final String path)
	{
		try {
			return IoUtils.readToString(new FileInputStream(path));
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Bytes of all files under the folder, 0 for a missing one.
	 */
	public static long getFolderSize(final String dirPath)
	{
		return dirPath == null ? 0 : getSize(new File(dirPath));
	}

	private static long getSize(final File file)
	{
		File[] children = file.listFiles();
		if (children == null)
		{
			return file.isFile() ? file.length() : 0;
		}
		long size = 0;
		for (File child : children)
		{
			size += getSize(child);
		}
		return size;
	}
}
