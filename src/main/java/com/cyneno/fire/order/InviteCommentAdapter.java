/*
 * List adapter that shows a header view first, then the comment entries, then a load-more row
 * while the latest batch was non-empty. setItems appends or replaces entries. getView recycles
 * item and load-more rows after checking their holder tag, and each time the load-more row is
 * bound it calls the load-more callback.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.LoadMoreViewHolder;
import com.cyneno.fire.R;
import com.cyneno.fire.userinfo.InviteItemHolder;

import app.user.model2.PhotoEntry;

import java.util.ArrayList;
import java.util.List;

public class InviteCommentAdapter extends BaseAdapter {

	private List items = new ArrayList();
	
	/**
	 * Tracks only the most recent batch passed to setItems, not the whole list, and decides
	 * whether the load-more row exists.
	 */
	private boolean empty = true;
	
	private static final int TYPE_ITEM = 0;
	
	private static final int TYPE_LOAD_MORE = 1;
	
	private static final int TYPE_HEADER = 2;
	
	private LayoutInflater inflater;
	
	private Context context;
	
	private ActionCallback loadMoreListener;
	
	private View headerView;
	

	@Override
	public Object getItem(int position) {
		return getComment(position);
	}
	
	public InviteCommentAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	public void setLoadMoreListener(ActionCallback loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}
	
	public void setHeaderView(View headerView) {
		this.headerView = headerView;
		notifyDataSetChanged();
	}
	
	/**
	 * A null list is ignored entirely; clear true replaces the entries and false appends them.
	 */
	public void setItems(List items, boolean clear) {
		if(items != null) {
			if (CommonUtils.isListEmpty(items)) {
				this.empty = true;
			}
			else {
				this.empty = false;
			}
			if(clear) {
				this.items.clear();
			}
			this.items.addAll(items);
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// Example: a first batch of 5 gives 5 entries plus header plus load-more, so 7 rows;
		// appending an empty batch then gives 6 and drops the load-more row.
		return items.size()+1+(empty?0:1);
	}
	
	/**
	 * Position 0 is the header and positions past the entries are the load-more row; both yield
	 * null.
	 */
	public PhotoEntry getComment(int position) {
		PhotoEntry result = null;
		if(position != 0) {
			int index = position - 1;
			if(index < items.size()) {
				result = (PhotoEntry) this.items.get(index);
			}
		}
		return result;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		return 3;
	}
	
	@Override
	public int getItemViewType(int position) {
		if(position == 0) {
			return TYPE_HEADER;
		}
		else if(position == getCount()-1 && !empty) {
			return TYPE_LOAD_MORE;
		}
		return TYPE_ITEM;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		if(type == TYPE_HEADER) {
			// The header is returned as is, whatever convertView holds.
			return headerView;
		}
		else if(type == TYPE_ITEM) {
			// The tag check keeps a recycled load-more view from being reused as an item row.
			if(convertView == null || !(convertView.getTag() instanceof InviteItemHolder)) {
				convertView = inflater.inflate(R.layout.fire_user_info_comment_item, null);
				convertView.setTag(new InviteItemHolder(context, convertView));
			}
			InviteItemHolder holder = (InviteItemHolder) convertView.getTag();
			holder.bind(getComment(position));
		}
		else if(type == TYPE_LOAD_MORE) {
			if(convertView == null || !(convertView.getTag() instanceof LoadMoreViewHolder)) {
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(R.layout.common_list_loadmore, null);
				convertView.setTag(new LoadMoreViewHolder(convertView));
			}
			// Runs on every getView call for this row, not once per batch.
			if(loadMoreListener != null) {
				loadMoreListener.onAction();
			}
		}
		
		
		return convertView;
	}

}
