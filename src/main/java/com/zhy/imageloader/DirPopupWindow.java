/*
 * Shows the folders a scan found as a popup list. The constructor fills the list through
 * DirAdapter from the same dirs list, and DirItemClickListener maps a tapped row back to that list
 * by position. It then hands the folder to the listener set last, if there is one. The window
 * takes focus and closes on a tap outside it.
 */
package com.zhy.imageloader;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zhy.utils.ListBaseAdapter;
import com.zhy.utils.ViewHolder;

import java.util.List;

import model.DirInfo;

/**
 * The list of image folders the scan found; a tap on one hands it to the DirSelectListener.
 */
public class DirPopupWindow extends PopupWindow {

	public interface DirSelectListener {
		void onDirSelected(DirInfo dir);
	}

	private ListView listView;
	List dirs;
	DirSelectListener dirSelectListener;

	public DirPopupWindow(int width, int height, List dirs, View contentView) {
		super(contentView, width, height, true);
		this.dirs = dirs;
		// A transparent background together with outside touch lets a tap outside the list close
		// the window.
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
		listView = (ListView) contentView.findViewById(R.id.id_list_dir);
		listView.setAdapter(new DirAdapter(contentView, dirs));
		// The adapter and this click listener read the same dirs list, so a row's position indexes
		// the folder it shows.
		listView.setOnItemClickListener(new DirItemClickListener(this));
	}

	public void setDirSelectListener(DirSelectListener listener) {
		this.dirSelectListener = listener;
	}

	/**
	 * One row: the folder's first image, its name and how many images it holds.
	 */
	static class DirAdapter extends ListBaseAdapter {

		DirAdapter(View contentView, List dirs) {
			super(contentView.getContext(), dirs, R.layout.list_dir_item);
		}

		@Override
		public void convert(ViewHolder holder, Object item) {
			DirInfo dir = (DirInfo) item;
			// The placeholder goes in first and clears the view's tag, so a reused row shows it
			// rather than the previous folder's picture while the new one decodes.
			holder.setImageResource(R.id.id_dir_item_image, R.drawable.pictures_no);
			holder.setImagePath(R.id.id_dir_item_image, dir.getFirstImagePath());
			((TextView) holder.getView(R.id.id_dir_item_name)).setText(dir.getName());
			((TextView) holder.getView(R.id.id_dir_item_count)).setText(dir.getCount() + "张");
		}
	}

	static class DirItemClickListener implements AdapterView.OnItemClickListener {
		final DirPopupWindow popup;

		DirItemClickListener(DirPopupWindow popup) {
			this.popup = popup;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (popup.dirSelectListener != null) {
				popup.dirSelectListener.onDirSelected((DirInfo) popup.dirs.get(position));
			}
		}
	}
}
