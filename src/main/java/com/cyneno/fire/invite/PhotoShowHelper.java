package com.cyneno.fire.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.userinfo.image.ImageBean;
import com.cyneno.fire.userinfo.image.ImagePreviewDialog;
import com.zhy.imageloader.ImageAblumsActivity;
import com.zhy.imageloader.ImageAblumsResult;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a form's photos in rows of four tiles, with the add tile after them while fewer than nine
 * are held. Photos picked in ImageAblumsActivity (request 33) join the list, which is the model's
 * own, so the form sees them at once.
 */
public class PhotoShowHelper {

	/**
	 * The "+" tile that opens the picker. It is never part of the photo list.
	 */
	public static class AddPhotoIem extends PhotoItem {
	}

	private final int columns = 4;
	private final int maxCount = 9;
	private final int pickRequestCode = 33;
	/**
	 * Sent to the owner's handler whenever the photo list changes.
	 */
	private final int msgPhotosChanged = 6536;

	Activity activity;
	List photos;
	PhotoItem currentPhoto;

	private LinearLayout photoPool;
	private Handler handler;
	private int itemWidth = 0;
	private ImagePreviewDialog photoDialog;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private View.OnClickListener clickListener = new PhotoClickListener(this);

	public PhotoShowHelper(Activity owner, LinearLayout photoPool, List<PhotoItem> photos) {
		this.activity = owner;
		this.photoPool = photoPool;
		this.photos = photos;
	}

	/**
	 * The width of a whole row; each tile is a square of a quarter of it. Without it the tiles
	 * share the pool's width and keep their layout height.
	 */
	public void setItemWidth(int itemWidth) {
		this.itemWidth = itemWidth;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void refresh() {
		populateGrid();
	}

	@SuppressWarnings("unchecked")
	void populateGrid() {
		release();
		photoPool.removeAllViews();
		List tiles = new ArrayList(photos);
		if (photos.size() < maxCount) {
			tiles.add(new AddPhotoIem());
		}
		// The last row is filled up with empty slots, so every tile keeps the same width.
		for (int i = 0; i < tiles.size(); i += columns) {
			LinearLayout row = new LinearLayout(activity);
			row.setOrientation(LinearLayout.HORIZONTAL);
			for (int j = i; j < i + columns; j++) {
				PhotoItemView tile = new PhotoItemView(activity);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
						itemWidth > 0 ? itemWidth / columns : LinearLayout.LayoutParams.WRAP_CONTENT);
				params.weight = 1.0f;
				tile.setLayoutParams(params);
				tile.setData(j < tiles.size() ? (PhotoItem) tiles.get(j) : null, imageLoader);
				tile.setClickListener(clickListener);
				row.addView(tile);
			}
			photoPool.addView(row);
		}
	}

	void notifyPhotosChanged() {
		if (handler != null) {
			handler.sendEmptyMessage(msgPhotosChanged);
		}
	}

	/**
	 * Opens the preview on the tapped photo, with the others a swipe away.
	 */
	void showPhoto(PhotoItem photo) {
		List<ImageBean> images = new ArrayList<ImageBean>();
		for (Object item : photos) {
			ImageBean bean = new ImageBean();
			bean.setUrl(((PhotoItem) item).getImageUrl());
			images.add(bean);
		}
		if (photoDialog == null) {
			photoDialog = new ImagePreviewDialog(activity);
		}
		photoDialog.setImages(images);
		photoDialog.showPage(photos.indexOf(photo));
		photoDialog.show();
	}

	/**
	 * Takes in the picker's paths; a path already held is not added twice.
	 */
	@SuppressWarnings("unchecked")
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != pickRequestCode || resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		ImageAblumsResult result = (ImageAblumsResult) data.getSerializableExtra(ImageAblumsActivity.EXTRA_RESULT_LIST);
		if (result != null) {
			for (Object path : result.getPathList()) {
				PhotoItem photo = new PhotoItem((String) path);
				if (!photos.contains(photo) && photos.size() < maxCount) {
					photos.add(photo);
				}
			}
			populateGrid();
			notifyPhotosChanged();
		}
	}

	/**
	 * Frees the bitmaps the tiles decoded from local files.
	 */
	public void release() {
		for (int i = 0; i < photoPool.getChildCount(); i++) {
			View row = photoPool.getChildAt(i);
			if (row instanceof LinearLayout) {
				LinearLayout tiles = (LinearLayout) row;
				for (int j = 0; j < tiles.getChildCount(); j++) {
					if (tiles.getChildAt(j) instanceof PhotoItemView) {
						((PhotoItemView) tiles.getChildAt(j)).recycleBitmap();
					}
				}
			}
		}
	}
}
