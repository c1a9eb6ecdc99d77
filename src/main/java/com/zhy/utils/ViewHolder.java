/*
 * Keeps one inflated row and the child views looked up in it, tied to the row through the view's
 * tag so ListBaseAdapter can reuse it. It also loads image files into its ImageViews as thumbnails
 * on one shared background thread.
 */
package com.zhy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds one row of a ListBaseAdapter and caches its child views by id.
 */
public class ViewHolder {
	/** Thumbnails are decoded one at a time, off the UI thread. */
	private static final ExecutorService decoder = Executors.newSingleThreadExecutor();
	private static final int THUMB_SIZE = 200;

	private final SparseArray<View> mViews = new SparseArray<View>();
	private View mConvertView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		mConvertView.setTag(this);
	}

	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		// A view with no holder in its tag cannot be reused, so a fresh row is inflated.
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			return new ViewHolder(context, parent, layoutId, position);
		}
		return (ViewHolder) convertView.getTag();
	}

	public View getConvertView() {
		return mConvertView;
	}

	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}

	public ViewHolder setImageResource(int viewId, int drawableId) {
		ImageView view = getView(viewId);
		// Clearing the tag makes any decode still running for this view drop its result.
		view.setTag(null);
		view.setImageResource(drawableId);
		return this;
	}

	/**
	 * Shows the image file at path, scaled down to a thumbnail. A row reused meanwhile for another
	 * path keeps its own image.
	 */
	public ViewHolder setImagePath(int viewId, final String path) {
		final ImageView view = getView(viewId);
		// The tag is what the check on the UI thread compares against.
		view.setTag(path);
		decoder.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decodeThumbnail(path);
				if (bitmap == null) {
					return;
				}
				// view.post moves the result to the UI thread, where views may be changed.
				view.post(new Runnable() {
					@Override
					public void run() {
						if (path.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
		return this;
	}

	private static Bitmap decodeThumbnail(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample while the halved image would still be at least 200 pixels each way. A
		// 1600 by 1200 file stops at 4, giving 400 by 300.
		while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
