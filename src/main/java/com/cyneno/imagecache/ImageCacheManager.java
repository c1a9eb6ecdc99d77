package com.cyneno.imagecache;

import android.content.Context;

import cache.CacheManager;
import image.ImageLoader;

/**
 * Sets the image loader up once, at application start.
 */
public class ImageCacheManager
{
	public static void init(Context context)
	{
		ImageLoader.getInstance().init(context.getApplicationContext(), CacheManager.getCache(context));
	}
}
