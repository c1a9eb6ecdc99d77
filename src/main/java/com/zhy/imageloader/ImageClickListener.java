package com.zhy.imageloader;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Toggles one grid item. imagePath holds the file name only, and dirPath is prefixed here.
 */
class ImageClickListener implements View.OnClickListener {

	final ImageGridAdapter adapter;
	final String imagePath;
	final ImageView imageView;
	final ImageView selectView;

	ImageClickListener(ImageGridAdapter adapter, String imagePath,
			ImageView selectView, ImageView imageView) {
		this.adapter = adapter;
		this.imagePath = imagePath;
		this.selectView = selectView;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View arg0) {
		String path = adapter.dirPath + "/" + imagePath;
		if (adapter.multiSelect) {
			boolean next = !ImageGridAdapter.selectedPaths.contains(path);
			// Without a listener every tap is ignored.
			boolean pass = adapter.selectListener == null ? false
					: adapter.selectListener.onCheck(next, path);
			if (!pass) {
				return;
			}
			if (!next) {
				ImageGridAdapter.selectedPaths.remove(adapter.dirPath + "/"
						+ imagePath);
				selectView.setImageResource(R.drawable.picture_unselected);
				imageView.setColorFilter(null);
			} else {
				ImageGridAdapter.selectedPaths.add(adapter.dirPath + "/"
						+ imagePath);
				selectView.setImageResource(R.drawable.pictures_selected);
				imageView.setColorFilter(Color.parseColor("#77000000"));
			}
		} else {
			boolean next = !ImageGridAdapter.selectedPaths.contains(path);
			boolean pass = adapter.selectListener == null ? false
					: adapter.selectListener.onCheckSingle(next, path);
			if (!pass) {
				return;
			}
			if (!next) {
				ImageGridAdapter.selectedPaths.remove(adapter.dirPath + "/"
						+ imagePath);
				selectView.setImageResource(R.drawable.picture_unselected);
				imageView.setColorFilter(null);
				adapter.selectedImageView = null;
				adapter.selectedSelectView = null;
			} else {
				// Single select keeps at most one path, so the old one is dropped before the new
				// one is added.
				ImageGridAdapter.selectedPaths.clear();
				// Unmarks the previous pick's views, which are stored crosswise: selectedImageView
				// is the check mark and selectedSelectView is the thumbnail.
				if (adapter.selectedImageView != null) {
					adapter.selectedImageView
							.setImageResource(R.drawable.picture_unselected);
				}
				if (adapter.selectedSelectView != null) {
					adapter.selectedSelectView.setColorFilter(null);
				}
				ImageGridAdapter.selectedPaths.add(adapter.dirPath + "/"
						+ imagePath);
				selectView.setImageResource(R.drawable.pictures_selected);
				imageView.setColorFilter(Color.parseColor("#77000000"));// 选中部分颜色
				adapter.selectedImageView = selectView;
				adapter.selectedSelectView = imageView;
				adapter.notifyDataSetChanged();
			}

		}
	}
}
