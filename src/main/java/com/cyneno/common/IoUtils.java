package com.cyneno.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IoUtils
{
	/**
	 * Reads the stream to its end as UTF-8 and closes it.
	 */
	public static String readToString(final InputStream is) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buff = new byte[2048];
			int count;
			while ((count = is.read(buff)) > 0) {
				out.write(buff, 0, count);
			}
		} finally {
			CommonUtils.closeQuietly(is);
		}
		return out.toString("UTF-8");
	}
}
