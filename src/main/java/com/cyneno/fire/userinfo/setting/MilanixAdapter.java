/*
 * Feeds the staff member's net bar list: setData swaps in a new list and asks the view to redraw,
 * and getView fills a recycled or freshly inflated row with one bar's name and photo.
 */
package com.cyneno.fire.userinfo.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.milanix.MilanixInfo;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import image.ImageLoader;

/**
 * The staff member's net bars: photo and name.
 */
class MilanixAdapter extends BaseAdapter {
	private final MyMilanixActivity activity;
	private List<MilanixInfo> items = new ArrayList<MilanixInfo>();

	MilanixAdapter(MyMilanixActivity activity) {
		this.activity = activity;
	}

	void setData(List items) {
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		this.items = items == null ? new ArrayList<MilanixInfo>() : items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so the same bar can get a different id after setData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating against the parent without attaching gives the row the parent's layout
			// params, as a list row needs.
			convertView = LayoutInflater.from(activity).inflate(R.layout.fire_setting_my_milanix_item, parent, false);
		}
		MilanixInfo info = items.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(info.getName());
		// Without an image address the photo is cleared, so a recycled row does not keep the image
		// of the bar it showed before.
		if (!StringUtils.isEmpty(info.getImageUrl())) {
			ImageLoader.getInstance().displayImage(info.getImageUrl(), (ImageView) convertView.findViewById(R.id.photo));
		} else {
			((ImageView) convertView.findViewById(R.id.photo)).setImageDrawable(null);
		}
		return convertView;
	}
}
