package adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cyneno.common.R;
import com.cyneno.common.ui.CommonNoDataView;
import com.cyneno.common.ui.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list adapter. Subclasses request a page in loadData(pageNumber, pageSize, refresh) and
 * hand the result back to onDataLoaded(list, refresh, pageSize); they build item rows in
 * getItemView. The list ends with a load-more row while more pages may follow, and shows one
 * no-data row when a load brought nothing. Pages are numbered from 1.
 */
public abstract class BaseListAdapter extends BaseAdapter {

	public static final int PAGE_SIZE = 20;

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_LOAD_MORE = 1;
	private static final int TYPE_NO_DATA = 2;

	private Context context;
	private ListView listView;
	private CommonNoDataView noDataView;

	protected List items = new ArrayList();
	/** A page request is on its way. */
	protected boolean loading = false;
	/** Nothing is loaded for the current content yet; loadIfNeeded will load the first page. */
	protected boolean needsRefresh = true;

	private int pageNumber = 0;
	private boolean hasMore = false;
	private boolean loadMoreEnabled = true;

	public BaseListAdapter(Context context) {
		this.context = context;
		noDataView = new CommonNoDataView(context);
		noDataView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
	}

	public BaseListAdapter(Context context, ListView listView) {
		this(context);
		setListView(listView);
	}

	public abstract void loadData(int pageNumber, int pageSize, boolean refresh);

	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	public Context getContext() {
		return context;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	public ListView getListView() {
		return listView;
	}

	public void setLoadMoreEnabled(boolean enable) {
		this.loadMoreEnabled = enable;
	}

	public void setEmptyText(String text) {
		noDataView.setMsgText(text);
	}

	public void setEmptyHint(String text) {
		setEmptyText(text);
	}

	public void setEmptyMessage(String text) {
		setEmptyText(text);
	}

	public void setEmptySecondMessage(String text) {
		noDataView.setSecondMsgText(text);
	}

	public void setEmptyIcon(int resId) {
		noDataView.setIcon(resId);
	}

	/**
	 * Requests the first page again; its rows replace the present ones when they arrive.
	 */
	public void reload() {
		loading = true;
		loadData(1, PAGE_SIZE, true);
	}

	public void refresh() {
		reload();
	}

	public void resetData() {
		reload();
	}

	/**
	 * Called when the page comes back to the front: the rows are loaded again.
	 */
	public void resume() {
		reload();
	}

	public void loadIfNeeded() {
		if (needsRefresh) {
			reload();
		}
	}

	/**
	 * Requests the page after the last one loaded.
	 */
	public void loadMore() {
		loading = true;
		loadData(pageNumber + 1, PAGE_SIZE, false);
	}

	/**
	 * Takes in a page: a refresh replaces the rows, otherwise the page is appended. A page shorter
	 * than pageSize is the last one. Answers arrive on the request's worker thread; the rows change
	 * on the main thread.
	 */
	public void onDataLoaded(final List list, final boolean refresh, final int pageSize) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					onDataLoaded(list, refresh, pageSize);
				}
			});
			return;
		}
		loading = false;
		needsRefresh = false;
		if (refresh) {
			items.clear();
			pageNumber = 1;
		} else {
			pageNumber++;
		}
		if (list != null) {
			items.addAll(list);
		}
		hasMore = list != null && list.size() >= pageSize && pageSize > 0;
		notifyDataSetChanged();
	}

	public void release() {
		listView = null;
	}

	private boolean showLoadMore() {
		return loadMoreEnabled && hasMore && !items.isEmpty();
	}

	@Override
	public int getCount() {
		if (items.isEmpty()) {
			// The no-data row shows only after a load has come back empty.
			return needsRefresh || loading ? 0 : 1;
		}
		return items.size() + (showLoadMore() ? 1 : 0);
	}

	@Override
	public Object getItem(int position) {
		if (position >= 0 && position < items.size()) {
			return items.get(position);
		}
		return null;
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
		if (items.isEmpty()) {
			return TYPE_NO_DATA;
		}
		return position < items.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) == TYPE_ITEM;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		if (type == TYPE_NO_DATA) {
			return noDataView;
		}
		if (type == TYPE_LOAD_MORE) {
			if (convertView == null || !(convertView.getTag() instanceof LoadMoreViewHolder)) {
				convertView = LayoutInflater.from(context).inflate(R.layout.common_list_loadmore, parent, false);
				convertView.setTag(new LoadMoreViewHolder(convertView));
			}
			// Showing the load-more row asks for the next page, once per request.
			if (!loading) {
				loadMore();
			}
			return convertView;
		}
		return getItemView(position, convertView, parent);
	}
}
