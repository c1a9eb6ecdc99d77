/*
 * Toggles one grid image's selection when it is tapped, once the adapter's select listener
 * approves. Selection is kept as full paths in the static ImageGridAdapter.selectedPaths list. In
 * multi-select mode each image toggles on its own; in single mode a new pick replaces the old one,
 * whose views the adapter remembers so they can be unmarked.
 */
package com.zhy.imageloader;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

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
	public void onClick(View v) {
		String path = adapter.dirPath + "/" + imagePath;
		if (adapter.multiSelect) {
			// next is the state after the tap: true when the path is not yet selected.
			boolean next = !ImageGridAdapter.selectedPaths.contains(path);
			// With no listener set, every tap is refused and nothing changes.
			boolean pass = adapter.selectListener == null ? false
					: adapter.selectListener.onCheck(next, path);
			// A refused change, for example a fourth pick when maxCount is 3, leaves both the list
			// and the views untouched.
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
				adapter.selectedMarkView = null;
				adapter.selectedThumbView = null;
			} else {
				// Single mode keeps at most one path, so the old one is dropped first.
				ImageGridAdapter.selectedPaths.clear();
				// Unmarks the previous pick's views, which are stored crosswise: selectedMarkView
				// is the check mark and selectedThumbView is the thumbnail.
				if (adapter.selectedMarkView != null) {
					adapter.selectedMarkView
							.setImageResource(R.drawable.picture_unselected);
				}
				if (adapter.selectedThumbView != null) {
					adapter.selectedThumbView.setColorFilter(null);
				}
				ImageGridAdapter.selectedPaths.add(adapter.dirPath + "/"
						+ imagePath);
				selectView.setImageResource(R.drawable.pictures_selected);
				imageView.setColorFilter(Color.parseColor("#77000000"));// 选中部分颜色
				adapter.selectedMarkView = selectView;
				adapter.selectedThumbView = imageView;
				// Rebinding the grid redraws every visible item from the new list.
				adapter.notifyDataSetChanged();
			}

		}
	}
}
