/*
 * Handles message 1 by setting the item's image from its weak bitmap reference and ignores the
 * message object; if the reference is null or its bitmap was collected, nothing is shown.
 */
package com.cyneno.fire.userinfo.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class ImageHandler extends Handler
{
	final FireImageDetailItem item;
	
	ImageHandler(FireImageDetailItem item) {
		this.item = item;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			default:
				break;
			case 1:
				if(item.bitmapRef != null && item.bitmapRef.get() != null){
					item.image.setImageBitmap(item.bitmapRef.get());
				}
				break;
		}
	}
}
