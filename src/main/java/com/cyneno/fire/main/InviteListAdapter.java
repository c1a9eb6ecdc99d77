/*
 * List adapter for invites with up to four row kinds: an optional header at the top, invite rows,
 * a trailing load-more row while more pages may exist, and a single no-data placeholder when the
 * list is empty. setItems merges pages and decides which kinds appear. getView draws them and,
 * when the load-more row is bound, asks the listener for the next page once, until
 * InviteListCallback clears loadingMore. bindListView must run before the no-data row is drawn,
 * because it creates that placeholder.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.CommonNoDataView;
import com.cyneno.common.ui.LoadMoreViewHolder;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;

import java.util.ArrayList;
import java.util.List;

public class InviteListAdapter extends BaseAdapter {
    Context context;


    /**
     * Every entry is cast to InviteItem when read back by getInviteItem.
     */
    private List items = new ArrayList();

    CommonNoDataView noDataView;

    private View headerView;

    private final int VIEW_TYPE_HEADER = 2;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOAD_MORE = 1;
    private final int VIEW_TYPE_NO_DATA = 3;

    private ActionCallback loadMoreListener;
    /**
     * True after the load-more row has requested a page, until its answer arrives.
     */
    boolean loadingMore = false;
    private boolean noData = false;             // 首屏无数据
    /**
     * Starts true, so no load-more row shows until setItems receives a non-empty page.
     */
    private boolean noMoreData = true;          // 上拉刷新，无更多数据
    /**
     * When false, setItems always sets noMoreData, so the load-more row never appears.
     */
    private boolean loadMoreEnabled = true;

    private LayoutInflater inflater;

    public InviteListAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void bindListView(ListView listView) {
        initNoDataView(listView);
    }

    /**
     * 初始化无数据占位元素
     */
    private void initNoDataView(ListView listView) {
        // Created here and not in the constructor. getView returns this instance for the no-data
        // row, so it is null until bindListView runs.
        noDataView = new CommonNoDataView(context);
        // 缓冲线的高度也要设置上
        listView.getViewTreeObserver().addOnPreDrawListener(new NoDataPreDrawListener(this, listView));
    }

    public void setHeaderView(View viewHeader) {
        headerView = viewHeader;
    }

    private boolean hasHeader() {
        return headerView != null;
    }

    public void setLoadMoreListener(ActionCallback loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the four type constants 0 to 3, because ListView requires every value from
        // getItemViewType to be below this count and recycles views separately per type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in priority order. The header wins at position 0, then the no-data state
        // claims every other row, then the last row becomes load-more while more pages may exist.
        if (position == 0 && hasHeader())
            return VIEW_TYPE_HEADER;

        if (noData)
            return VIEW_TYPE_NO_DATA;

        if (position == getCount() - 1 && !noMoreData)
            return VIEW_TYPE_LOAD_MORE;
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getCount() {
        // In the no-data state only the placeholder and the optional header exist, whatever items
        // holds.
        if (noData) {
            return 1 + (hasHeader() ? 1 : 0);
        }

        // Example: a header, 10 items and more pages give 10 + 1 + 1 = 12 rows, with the header at
        // 0, items at 1 to 10 and load-more at 11. Once noMoreData is true the count drops to 11.
        return items.size() + (noMoreData ? 0 : 1) + (hasHeader() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return getInviteItem(position);
    }

    /**
     * Shares the adapter's lock with setItems.
     */
    public synchronized InviteItem getInviteItem(int position) {
        InviteItem item = null;

        // Shifts past the header so list position 1 maps to items index 0. Positions past the end,
        // such as the load-more row, and the no-data row yield null.
        if (hasHeader())
            position--;
        if (!noData || position != 0) {
            if (position < items.size()) {
                item = (InviteItem) items.get(position);
            }
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_HEADER) {
            convertView = headerView;
        } else if (type == VIEW_TYPE_ITEM) {
            InviteItemHolder holder = null;
            // A recycled view is reused only when its tag is an item holder. Otherwise a fresh row
            // is inflated and given one.
            if (convertView == null || !(convertView.getTag() instanceof InviteItemHolder)) {
                convertView = inflater.inflate(R.layout.fire_main_invite_item, null);
                holder = new InviteItemHolder(context, convertView);
                convertView.setTag(holder);
            }
            holder = (InviteItemHolder) convertView.getTag();
            bindItem(getInviteItem(position), holder);
            // Stores the item on the row so InviteItemClickListener can read it without working
            // out the header offset.
            convertView.setTag(R.id.invite_item_key, getInviteItem(position));
        } else if (type == VIEW_TYPE_LOAD_MORE) {
            LoadMoreViewHolder holder = null;

            if (convertView == null || !(convertView.getTag() instanceof LoadMoreViewHolder)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_list_loadmore, null);
                holder = new LoadMoreViewHolder(convertView);
                convertView.setTag(holder);
                // Clears the item tag on a new load-more row so a tap on it opens nothing.
                convertView.setTag(R.id.invite_item_key, null);
            }

            // Only the first bind of this row per page requests the next page.
            if (loadMoreListener != null && !loadingMore) {
                // Set before calling the listener so a rebind during the request does not ask for
                // the same page again. InviteListCallback resets it when the reply is done.
                loadingMore = true;
                loadMoreListener.onAction();
            }
        } else if (type == VIEW_TYPE_NO_DATA) {
            // A null convertView gets the shared placeholder. A recycled view of this type is
            // returned as it is.
            if (convertView == null)
                convertView = noDataView;
        }
        return convertView;
    }

    private void bindItem(final InviteItem item, final InviteItemHolder holder) {
        if (item != null) {
            holder.bind(item);
        }
    }

    public synchronized void setItems(final List list, final boolean clear) {
        // A null list is ignored entirely, leaving flags and rows as they were.
        if (list != null) {
            // A non-empty page keeps the load-more row and an empty page ends paging. Example: a
            // page of 20 shows 20 rows plus load-more, and a following empty page removes that
            // row.
            if (loadMoreEnabled && !CommonUtils.isListEmpty(list)) {
                noMoreData = false;        // 获取数据成功，允许加载更多
            } else {
                noMoreData = true;
            }

            if (clear) {
                items.clear();
            }

            for (Object obj : list) {
                // Entries already present by equals are skipped, so an overlapping page adds no
                // duplicates. Each check scans the whole list.
                if (!items.contains(obj)) {
                    items.add(obj);
                }
            }

            // noData follows the merged list, not the incoming page, so an empty page after
            // earlier results keeps noData false.
            if (items.size() > 0) {
                noData = false;
            } else {
                noData = true;
            }
            notifyDataSetChanged();
        }
    }

    public void setLoadMoreEnabled(boolean enable) {
        this.loadMoreEnabled = enable;
    }
}
