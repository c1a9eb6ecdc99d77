/*
 * Binds the file names of one folder into grid cells, each showing the image, a check mark and,
 * when picked, the selected tint. Selection is read from and written to the static selectedPaths
 * list, shared by every adapter and keyed by dirPath + "/" + name, so picks survive switching
 * folders. Taps go to ImageClickListener, which asks selectListener before changing anything.
 */
package com.zhy.imageloader;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.cyneno.common.Logger;
import com.zhy.utils.ListBaseAdapter;
import com.zhy.utils.ViewHolder;

import java.util.LinkedList;
import java.util.List;

public class ImageGridAdapter extends ListBaseAdapter {
	boolean multiSelect = false;
	/**
	 * Static, so it outlives each adapter and activity; it is cleared by single-mode picks and by
	 * the activity's finishWithResult.
	 */
	public static List selectedPaths = new LinkedList();
	/**
	 * Views of the current single-mode pick, kept so a later pick can unmark them.
	 */
	ImageView selectedMarkView;
	ImageView selectedThumbView;
	String dirPath;

	/**
	 * 绑定item数据
	 * 
	 * @param holder
	 * @param item
	 */
	@Override
	public void convert(final ViewHolder holder, final Object item) {
		bindItem(holder, (String) item);
	}

	public ImageGridAdapter(Context mContext, List mDatas, int layoutItemID,
			String dirPath, boolean multiSelect) {
		super(mContext, mDatas, layoutItemID);
		this.dirPath = dirPath;
		this.multiSelect = multiSelect;
	}

	public void bindItem(ViewHolder viewHolder, final String fileName) {

		// 设置空的imageView，以防止重用
		viewHolder.setImageResource(R.id.id_item_image, R.drawable.pictures_no);
		viewHolder.setImageResource(R.id.id_item_select,
				R.drawable.picture_unselected);
		Logger.log("ablums", "image page - " + dirPath + " | " + fileName);
		viewHolder.setImagePath(R.id.id_item_image, dirPath + "/" + fileName);
		final ImageView imageView = (ImageView) viewHolder
				.getView(R.id.id_item_image);
		final ImageView selectView = (ImageView) viewHolder
				.getView(R.id.id_item_select);
		// Reset for a reused view; the tint is reapplied below only for selected paths.
		imageView.setColorFilter(null);
		imageView.setOnClickListener(new ImageClickListener(this, fileName, selectView,
				imageView));
		if (selectedPaths.contains(dirPath + "/" + fileName)) {
			selectView.setImageResource(R.drawable.pictures_selected);
			imageView.setColorFilter(Color.parseColor("#77000000"));// 选中部分颜色
		}
	}

	SelectListener selectListener;

	public void setSelectListener(SelectListener listener) {
		this.selectListener = listener;
	}

	public interface SelectListener {
		boolean onCheck(boolean next, String path);

		boolean onCheckSingle(boolean next, String path);
	}

}
