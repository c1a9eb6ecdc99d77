/*
 * List adapter that gets page requests from BaseListAdapter, fetches each page with an
 * InviteListTask through RequestManager, and binds every row to an InviteListItem. The callback
 * posts results to handler, which hands them to onDataLoaded and ends the load through
 * sendCallback.
 */
package com.cyneno.fire.invite;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyneno.RequestManager;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.send.OrderManageAdapter;

import adapter.BaseListAdapter;
import invite.request.InviteListTask;

/**
 * Pages the logged-in user's own invites, shown and hidden ones, into InviteListItem rows. Each
 * row carries its invite as the tag R.id.invite_item_key.
 */
public class InviteListAdapter extends BaseListAdapter {

    OrderManageAdapter.LoadingListener sendCallback;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the adapter, so the
     * results of the request callback are applied on that thread.
     */
    Handler handler = new InviteListLoadHandler(this);

    public InviteListAdapter(Context context, ListView listView) {
        super(context, listView);
    }

    public void setSendCallback(OrderManageAdapter.LoadingListener listener) {
        this.sendCallback = listener;
    }

    /**
     * Loads the first page again.
     */
    public void loadData() {
        reload();
    }

    @Override
    public void loadData(int pageNumber, int pageSize, boolean refresh) {
        // The listener is optional; when it is unset, loads run with no start or end notice.
        if (sendCallback != null) {
            sendCallback.onLoadStart();
        }
        InviteListTask task = new InviteListTask(new InviteListLoadCallback(this, getContext(), refresh, pageSize),
                pageNumber, pageSize);
        RequestManager.getInstance().execute(task);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is an InviteListItem; any other view is replaced
        // by a new one.
        InviteListItem row = convertView instanceof InviteListItem ? (InviteListItem) convertView
                : new InviteListItem(getContext());
        InviteItem item = (InviteItem) getItem(position);
        row.setData(item);
        // The tag lets item click listeners read the invite back from the row view.
        row.setTag(R.id.invite_item_key, item);
        return row;
    }
}
