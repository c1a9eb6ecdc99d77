/*
 * Base for list adapters whose rows all inflate one layout. getView gets a row holder, recycled or
 * new, from ViewHolder and passes it with the row's item to the subclass's convert.
 */
package com.zhy.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list whose rows are all the layout layoutId; subclasses fill a row in convert.
 */
public abstract class ListBaseAdapter extends BaseAdapter {
	protected LayoutInflater mInflater;
	protected Context mContext;
	protected List mDatas;
	protected final int mItemLayoutId;

	public ListBaseAdapter(Context context, List mDatas, int itemLayoutId) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(mContext);
		this.mDatas = mDatas;
		this.mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		// A null list reads as empty. getItem has no such check and relies on positions under this
		// count.
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
		convert(viewHolder, getItem(position));
		// The holder's view is returned rather than convertView, since it is a new view when the
		// recycled one could not be used.
		return viewHolder.getConvertView();
	}

	public abstract void convert(ViewHolder helper, Object item);
}
