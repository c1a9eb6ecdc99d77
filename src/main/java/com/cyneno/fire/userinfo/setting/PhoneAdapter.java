package com.cyneno.fire.userinfo.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyneno.fire.R;

/**
 * The phone brands, one row each.
 */
class PhoneAdapter extends BaseAdapter {
	private final AboutPushActivity activity;

	PhoneAdapter(AboutPushActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.phones == null ? 0 : activity.phones.length;
	}

	@Override
	public Object getItem(int position) {
		return activity.phones[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.fire_setting_row, parent, false);
		}
		((TextView) convertView.findViewById(R.id.title)).setText(activity.phones[position]);
		return convertView;
	}
}
