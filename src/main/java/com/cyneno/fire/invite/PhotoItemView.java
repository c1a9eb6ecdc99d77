/*
 * Tile for one photo in the invite photo strip. setData shows one of three things: an add
 * placeholder, a local file decoded to a bitmap, or a remote image through ImageLoader. It tags
 * both the image view and the check view with the PhotoItem, and setClickListener gives both views
 * the same listener. recycleBitmap frees a bitmap decoded from a local file.
 */
package com.cyneno.fire.invite;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyneno.common.BitmapUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import util.CityRefresher;
import app.flags.GameFlagCache;
import image.ImageLoader;

import java.lang.ref.WeakReference;

public class PhotoItemView extends LinearLayout {
	/**
	 * Public ids of the image view and the check view.
	 */
	public static final int PHOTO_IMG_ID = com.cyneno.fire.R.id.photo_img;
	public static final int PHOTO_CHECK_ID  = com.cyneno.fire.R.id.photo_check;
	
	private ImageView imageView;
	private ImageView checkView;
	private PhotoItem photoItem;

	/**
	 * Weak reference to the bitmap decoded from a local file; it is set only for local photos.
	 */
	private WeakReference bitmapRef;
	
	public PhotoItemView(Context context) {
		super(context);
		initViews();
	}

	public PhotoItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public PhotoItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_invite_photo_item, this, true);
		imageView = (ImageView) view.findViewById(R.id.photo_img);
		checkView = (ImageView) view.findViewById(R.id.photo_check);
	}

	public void setData(PhotoItem photoItem, ImageLoader imageLoader) {
		this.photoItem = photoItem;
		
		// The tags are set even when photoItem is null.
		imageView.setTag(photoItem);
		checkView.setTag(photoItem);
		
		// A null item makes the tile INVISIBLE, so it keeps its space, and disables both views.
		if (photoItem != null) {
			setVisibility(View.VISIBLE);
			// The add placeholder shows the add-photo image, hides the check view and leaves only
			// the image enabled.
			if (photoItem instanceof PhotoShowHelper.AddPhotoIem) {
				imageView.setEnabled(true);
				checkView.setEnabled(false);
				imageView.setImageResource(R.mipmap.invite_bg_photo);
				checkView.setVisibility(View.GONE);
			} else {
				String url = photoItem.getImageUrl();
				if (!TextUtils.isEmpty(url)) {
					// Local paths are decoded with sampling here; remote URLs get the cache's head
					// suffix appended before loading.
					if (CityRefresher.getUrlType(url) == CityRefresher.URL_LOCAL) {
						Bitmap bmp = BitmapUtils.decodeSampledBitmap(url);
						bitmapRef = new WeakReference<Bitmap>(bmp);
						imageView.setImageBitmap(bmp);
					} else {
						imageLoader.displayImage(url+ GameFlagCache.getInstance().getHeadSuffix(), imageView);
					}
				}
				
				imageView.setVisibility(View.VISIBLE);
				imageView.setEnabled(true);
				checkView.setEnabled(true);
			}
		} else {
			setVisibility(View.INVISIBLE);
			imageView.setEnabled(false);
			checkView.setEnabled(false);
		}
		
	}
	
	public void setClickListener(OnClickListener listener){
		this.imageView.setOnClickListener(listener);
		this.checkView.setOnClickListener(listener);
	}
	
	public void recycleBitmap(){
		// Recycles only a bitmap that is still reachable and not yet recycled, then drops the
		// reference so a second call does nothing.
		if (bitmapRef != null && bitmapRef.get() != null) {
			Bitmap bmp = (Bitmap) bitmapRef.get();
			if (!bmp.isRecycled()) {
				bmp.recycle();
			}
			bitmapRef = null;
		}
	}
}
