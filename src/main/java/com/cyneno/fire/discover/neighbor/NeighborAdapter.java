/*
 * Feeds pages of neighbors to a ListView. For each page the base class asks for, loadData sends a
 * UserFindListRequest through RequestManager with a NeighborLoadCallback, which later passes the
 * results to onDataLoaded. getItemView binds each loaded item to a NeighborViewItem row.
 */
package com.cyneno.fire.discover.neighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyneno.RequestManager;
import image.ImageLoader;
import discover.request.UserFindListRequest;
import adapter.BaseListAdapter;

public class NeighborAdapter extends BaseListAdapter {

    private ImageLoader imageLoader = ImageLoader.getInstance();

    public NeighborAdapter(Context context, ListView listView) {
        super(context, listView);
    }

    @Override
    public void loadData(int pageNumber, int pageSize, boolean refresh) {

        // The callback carries refresh and the page number, so the response is handed back to
        // onDataLoaded for the same page.
        NeighborLoadCallback loadListener = new NeighborLoadCallback(this, getContext(), refresh, pageSize);

        UserFindListRequest request = new UserFindListRequest(loadListener, pageSize, pageNumber);
        RequestManager.getInstance().execute(request);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        NeighborViewItem view;
        // A recycled view is reused only when it is a NeighborViewItem; any other view type gets a
        // fresh row instead of a failing cast.
        if (convertView != null && convertView instanceof NeighborViewItem) {
            view = (NeighborViewItem) convertView;
        } else {
            view = new NeighborViewItem(this.getContext());
        }

        // Items are cast to NeighborInfo, so onDataLoaded must only receive that type.
        NeighborInfo neighbor = (NeighborInfo) getItem(position);
        view.setNeighbor(neighbor, imageLoader);
        return view;
    }

}
