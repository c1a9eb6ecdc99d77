/*
 * List adapter for the comments tab. setData appends or replaces PhotoEntry rows, and getCount,
 * getItemViewType and getView turn the stored list and two flags into rows. When the whole list is
 * empty, a single no-data row is shown. When more may follow, a trailing load-more row is added,
 * and drawing that row calls the load-more callback, which is how the next page gets requested.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.user.model2.PhotoEntry;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.LoadMoreViewHolder;
import com.cyneno.fire.R;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * Raw list whose elements getComment casts to PhotoEntry.
     */
    private List comments = new ArrayList();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOAD_MORE = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Starts false, so the list shows no rows at all, not the no-data row, until the first
     * setData.
     */
    private boolean empty = false;
    private Context context;
    /**
     * Starts true, so no load-more row appears before the first page; each non-null batch sets it
     * again.
     */
    private boolean noMore = true;
    private LayoutInflater inflater;
    private ActionCallback loadMoreListener;

    public CommentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setLoadMoreListener(ActionCallback callback) {
        this.loadMoreListener = callback;
    }

    /**
     * A null list is ignored entirely. An empty batch sets noMore, which drops the load-more row.
     * force clears the earlier rows first, as the activity does for page 1.
     */
    public void setData(List entries, boolean force) {
        if (entries != null) {
            if (CommonUtils.isListEmpty(entries)) {
                noMore = true;
            } else {
                noMore = false;
            }
            if (force) {
                comments.clear();
            }
            comments.addAll(entries);
            empty = comments.isEmpty();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (empty) {
            // single "no data" row
            return 1;
        } else {
            // Example: 10 comments with more expected gives 11 rows, the last one being the
            // load-more row.
            return comments.size() + (noMore ? 0 : 1);
        }
    }

    public PhotoEntry getComment(int position) {
        // Positions past the stored list, such as the load-more row, yield null.
        if (position < comments.size()) {
            return (PhotoEntry) comments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public Object getItem(int position) {
        return getComment(position);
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
        // Checked before empty, so the last position becomes the load-more row whenever more is
        // expected.
        if (position == getCount() - 1 && !noMore) {
            return TYPE_LOAD_MORE;
        } else if (empty) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        if (type == TYPE_ITEM) {
            // A recycled view from another row type carries a different tag, so a new view is
            // inflated instead of reusing it.
            if (convertView == null || !(convertView.getTag() instanceof InviteItemHolder)) {
                convertView = inflater.inflate(R.layout.fire_user_info_comment_item, null);
                convertView.setTag(new InviteItemHolder(context, convertView));
            }
            InviteItemHolder holder = (InviteItemHolder) convertView.getTag();
            holder.bind(getComment(position));
        } else if (type == TYPE_LOAD_MORE) {
            if (convertView == null || !(convertView.getTag() instanceof LoadMoreViewHolder)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_list_loadmore, null);
                LoadMoreViewHolder holder = new LoadMoreViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Drawing this row is the trigger for the next page; the activity's loading flag keeps
            // repeated getView calls from sending duplicate requests.
            if (loadMoreListener != null) {
                loadMoreListener.onAction();
            }
        } else if (type == TYPE_EMPTY) {
            // The no-data view is inflated every time and gets no tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.fire_user_info_no_data, null);
        }
        return convertView;
    }


}
