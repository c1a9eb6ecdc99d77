/*
 * Page view for one preview entry that inflates an image and a play icon and fills the image from
 * an ImageBean. Most urls go through ImageLoader, but url type 2 starts a BitmapLoadTask thread,
 * which writes bitmapRef and posts to handler, an ImageHandler that reads bitmapRef back.
 * recycleBitmap frees that decoded bitmap and runs before each new bean is set.
 */
package com.cyneno.fire.userinfo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyneno.fire.R;
import image.ImageLoader;
import util.CityRefresher;

import java.lang.ref.WeakReference;

/**
 * 图片查看项
 */
public class FireImageDetailItem extends LinearLayout {

	private ImageBean bean;
	WeakReference<Bitmap> bitmapRef;
	ImageView image;
	/**
	 * Matches the what value 1 that BitmapLoadTask posts and ImageHandler handles.
	 */
	private final int msgLoaded = 1;
	Handler handler;
	

	public FireImageDetailItem(Context context) {
		super(context);
		// Created in the constructor, so the Handler binds to the Looper of the thread that builds
		// the view.
		handler = new ImageHandler(this);
		initViews();
	}

	public FireImageDetailItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		handler = new ImageHandler(this);
		initViews();
	}

	public FireImageDetailItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new ImageHandler(this);
		initViews();
	}
	
	private ImageView icon;
	private void initViews(){
		View v = LayoutInflater.from(getContext()).inflate(R.layout.fire_image_detail_item, this, true);
		
		image = (ImageView) v.findViewById(R.id.image);
		icon = (ImageView) v.findViewById(R.id.icon);
	}
	
	public void setBean(ImageBean bean, ImageLoader imageLoader){
		this.bean= bean;
		
		// Frees any bitmap decoded for the previous bean before this view is reused.
		recycleBitmap();
		
		if(bean.isVideo()){
			icon.setVisibility(View.VISIBLE);
			imageLoader.displayImage(bean.getVideoUrl(), image);
			
		} else {
			icon.setVisibility(View.GONE);
			String url = bean.getUrl();
			// Nothing is loaded for a null or empty url.
			if(!TextUtils.isEmpty(url)){
				int type = CityRefresher.getUrlType(url);
				// type 2 is decoded on a background thread
				if(type == 2){
					new Thread(new BitmapLoadTask(this, url)).start();
				} else {
					imageLoader.displayImage(url, image);
				}
			}
		}
	}
	
	public ImageBean getBean(){
		return bean;
	}
	
	
	public void recycleBitmap(){
		if(bitmapRef != null && bitmapRef.get() != null){
			Bitmap bitmap = bitmapRef.get();
			if(!bitmap.isRecycled()){
				bitmap.recycle();
			}
			// Cleared only when the bitmap was still reachable; a reference whose bitmap was
			// already collected stays set.
			bitmapRef = null;
		}
	}
	
}
