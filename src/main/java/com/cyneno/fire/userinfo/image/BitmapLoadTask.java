/*
 * Runs off the UI thread: decodes a sampled bitmap from the url, stores it in the item's weak
 * reference, then posts message 1 so the item's handler shows it.
 */
package com.cyneno.fire.userinfo.image;

import android.graphics.Bitmap;

import com.cyneno.common.BitmapUtils;

import java.lang.ref.WeakReference;

class BitmapLoadTask implements Runnable
{
	final FireImageDetailItem item;
	final String url;
	
	BitmapLoadTask(FireImageDetailItem item,String url) {
		this.item = item;
		this.url = url;
	}

	@Override
	public void run()
	{
		Bitmap bitmap = BitmapUtils.decodeSampledBitmap(url);
		item.bitmapRef = new WeakReference<Bitmap>(bitmap);
		item.handler.obtainMessage(1, bitmap).sendToTarget();
	}
}
