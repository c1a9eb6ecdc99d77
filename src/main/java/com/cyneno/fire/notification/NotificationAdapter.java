/*
 * List adapter for one category of notifications. loadData sends a paged request whose
 * LoadCallback merges the results and posts to this adapter's AdapterHandler, and getItemView
 * builds or reuses row views, choosing the activity row for type 3. markAllRead flips the read
 * flag on every loaded item. The loading listener, if set, hears when a request starts and,
 * through the handler, when it ends.
 */
package com.cyneno.fire.notification;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import adapter.BaseListAdapter;

import com.cyneno.RequestManager;
import com.cyneno.fire.R;
import com.cyneno.fire.order.send.OrderManageAdapter;

import notemsg.NoteMsgListRequest;

public class NotificationAdapter extends BaseListAdapter {

    /**
     * Receives load results posted by LoadCallback; the no-argument Handler constructor ties it to
     * the thread that builds the adapter.
     */
    Handler handler = new AdapterHandler(this);

    protected static final int TYPE_ITEM = 1;
    protected static final int TYPE_LOADING = 2;

    private int notificationType;

    public NotificationAdapter(Context context, ListView listView, int type) {
        super(context, listView);
        notificationType = type;
        // Type codes 0, 1 and 3 pick a row title; any other type leaves title null.
        switch (type) {
            case 0:
                title = getContext().getString(R.string.fire_notification_title_system);
                break;
            case 1:
                title = getContext().getString(R.string.fire_notification_title_order);
                break;
            case 3:
                title = getContext().getString(R.string.fire_notification_title_activity);
                break;
        }
    }

    @Override
    public void loadData(int page, int limit, boolean refresh) {
        // Start is signalled before the request is queued, so the listener sees it before the
        // matching end.
        if (sendListener != null) {
            sendListener.onLoadStart();
        }
        // The callback keeps refresh and limit so the results are merged for this very request.
        NoteMsgListRequest request = new NoteMsgListRequest(new LoadCallback(this, getContext(),
                refresh, limit),
                notificationType, page, limit);
        RequestManager.getInstance().execute(request);
    }

    private View.OnClickListener itemClickListener = new ItemClickListener(this);

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // New rows are made only when there is no view to reuse; the type is fixed for the
            // adapter, so a reused view is of the right class.
            if (notificationType == 3) {
                view = new NotificationActivityItem(getContext());
            } else {
                view = new NotificationItem(getContext(), title);
            }
            // The listener is attached once at creation; reused views keep it.
            view.setOnClickListener(itemClickListener);
        }
        NotificationData data = (NotificationData) getItem(position);
        ((NotificationItem) view).setData(data);
        return view;
    }

    private String title;

    public void markAllRead() {
        // Changes only the local flags of loaded items, skipping nulls; the screen calls this
        // after the server confirms and then redraws.
        for (int i = 0; i < getCount(); i++) {
            NotificationData item = (NotificationData) getItem(i);
            if (item != null) {
                item.setRead(true);
            }
        }
    }

    public void setSendListener(OrderManageAdapter.LoadingListener listener) {
        this.sendListener = listener;
    }

    /**
     * Set by the screen; it may stay null, so every use checks it.
     */
    OrderManageAdapter.LoadingListener sendListener;
}
