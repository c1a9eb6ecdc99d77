package cache;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded images are kept on disk.
 */
public class CacheManager
{
	private static final String IMAGE_CACHE_DIR = "images";

	public static File getCache(Context context)
	{
		return new File(context.getCacheDir(), IMAGE_CACHE_DIR);
	}
}
