/*
 * Base for lists with one title per row: subclasses only return a string array, and this adapter
 * turns each entry into a row showing that text.
 */
package com.cyneno.fire.userinfo.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyneno.fire.R;

/**
 * One fire_setting_row a title. The titles are read on each call, since the screens load them
 * after creating their adapter.
 */
abstract class TitleRowAdapter extends BaseAdapter {
	private final Context context;

	TitleRowAdapter(Context context) {
		this.context = context;
	}

	abstract String[] titles();

	@Override
	public int getCount() {
		// A null array counts as empty, so the list can be attached before the titles load;
		// getItem and getView make no such check and rely on positions staying below getCount.
		return titles() == null ? 0 : titles().length;
	}

	@Override
	public Object getItem(int position) {
		return titles()[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row is reused as is, and only its text changes per position.
			convertView = LayoutInflater.from(context).inflate(R.layout.fire_setting_row, parent, false);
		}
		((TextView) convertView.findViewById(R.id.title)).setText(titles()[position]);
		return convertView;
	}
}
