/*
 * Supplies search rows to a ListView and fetches pages through one of two request types, chosen by
 * searchType. The base class calls loadData with a page number, size and refresh flag. A non-empty
 * keyword sends a request whose callback later passes the results to onDataLoaded, while an empty
 * keyword feeds an empty list straight to onDataLoaded. One progress loader is shared with every
 * callback: search shows it, and the empty-keyword path hides it through the handler.
 */
package com.cyneno.fire.main.search;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import adapter.BaseListAdapter;
import com.cyneno.RequestManager;
import com.cyneno.common.ApiCallbackListener;
import image.ImageLoader;
import app.search.request.MilanixSearchRequest;
import app.search.request.UserSearchRequest;

import java.util.ArrayList;

public class SearchAdapter extends BaseListAdapter
{
    /**
     * These codes differ from the popup view ids in SearchTypeSelectView; ActivityClickListener
     * maps one set to the other.
     */
    public static final int TYPE_USER = 1;

    public static final int TYPE_MILANIX = 2;

    private String keyword;

    private int searchType = TYPE_USER;

    private final int defaultType = TYPE_USER;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    public ApiCallbackListener loader;

    private Handler handler = new AdapterHandler(this);

    public SearchAdapter(Context context, ListView listView)
    {
        super(context, listView);
        this.loader = new ApiCallbackListener(this.getContext());
    }

    public void search(String keyword)
    {
        // Shown before reload; for an empty keyword it is dismissed through the handler, and for a
        // request it is handed to the callback.
        this.loader.show("");
        this.keyword = keyword;
        this.reload();
    }

    /**
     * Drops the keyword and all rows, then marks the list for a fresh load. The next loadData sees
     * an empty keyword.
     */
    public void reset()
    {
        this.keyword = "";
        this.items.clear();
        this.loading = false;
        this.needsRefresh = true;
        this.notifyDataSetChanged();
    }

    @Override
    public void loadData(int pageNumber, int pageSize, boolean refresh)
    {
        if (TextUtils.isEmpty(this.keyword)) {
            // Passes true for refresh, whatever the caller asked for.
            this.onDataLoaded(new ArrayList<SearchItem>(), true, pageSize);
            this.handler.sendEmptyMessage(1);
        }
        else if(this.searchType == TYPE_USER) {
            loadUserPage(pageNumber, pageSize, refresh);
        }
        else {
            loadMilanixPage(pageNumber, pageSize, refresh);
        }
    }

    private void loadUserPage(int pageNumber, int pageSize, boolean refresh)
    {
        UserSearchRequest request = new UserSearchRequest(new UserSearchCallback(this, this.getContext(), this.loader,
                refresh, pageSize), this.keyword, pageNumber, pageSize);
        RequestManager.getInstance().execute(request);
    }

    private void loadMilanixPage(int pageNumber, int pageSize, boolean refresh)
    {
        MilanixSearchRequest request = new MilanixSearchRequest(new MilanixSearchCallback(this, this.getContext(), this.loader,
                refresh, pageSize), this.keyword, pageNumber, pageSize);
        RequestManager.getInstance().execute(request);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        // getItem must return a SearchItem or a subclass of it, or the cast below fails.
        if (view == null || !(view instanceof SearchViewItem))
            view = new SearchViewItem(this.getContext());
        ((SearchViewItem) view).setData((SearchItem) this.getItem(position), this.imageLoader);

        return view;
    }

    public void setSearchType(int type)
    {
        this.searchType = type;
    }

    public int getSearchType()
    {
        return this.searchType;
    }
}
