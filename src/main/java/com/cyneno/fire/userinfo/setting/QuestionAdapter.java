package com.cyneno.fire.userinfo.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyneno.fire.R;

/**
 * The question titles, one row each.
 */
class QuestionAdapter extends BaseAdapter {
	private final QuestionActivity activity;

	QuestionAdapter(QuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.titles == null ? 0 : activity.titles.length;
	}

	@Override
	public Object getItem(int position) {
		return activity.titles[position];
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
		((TextView) convertView.findViewById(R.id.title)).setText(activity.titles[position]);
		return convertView;
	}
}
