/*
 * Pages one visitor list into a ListView; visitMe chooses both which list UserVisitListRequest
 * asks for and which empty text is shown. loadData tells the data listener that loading has
 * started and sends the request with a VisitorLoadCallback. The callback hands the results to
 * onDataLoaded and posts MSG_DONE, which VisitorMessageHandler turns into onLoadEnd.
 */
package com.cyneno.fire.discover.visitor;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyneno.RequestManager;
import com.cyneno.fire.R;
import com.cyneno.fire.order.send.OrderManageAdapter;
import image.ImageLoader;
import discover.request.UserVisitListRequest;
import adapter.BaseListAdapter;

public class VisitorListAdapter extends BaseListAdapter {

    /**
     * Message codes read by VisitorMessageHandler; VisitorLoadCallback posts only MSG_DONE.
     */
    protected static final int MSG_DONE = 1;
    protected static final int MSG_ERROR = 2;
    protected static final int MSG_TOAST = 3;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private boolean visitMe;

    /**
     * A Handler built with no Looper binds to the constructing thread's Looper, so the adapter
     * must be created on such a thread; VisitorActivity creates it in onCreate.
     */
    Handler handler = new VisitorMessageHandler(this);

    OrderManageAdapter.LoadingListener dataListener;

    public VisitorListAdapter(Context context, boolean visitMe) {
        super(context);
        this.visitMe = visitMe;
        if (visitMe) {
            setEmptyText(getContext().getString(R.string.fire_discover_visitor_no_data_visit_me));
        } else {
            setEmptyText(getContext().getString(R.string.fire_discover_visitor_no_data_i_visit));
        }
    }

    @Override
    public void setListView(ListView view) {
        super.setListView(view);
        if (visitMe) {
            setEmptyText(getContext().getString(R.string.fire_discover_visitor_no_data_visit_me));
        } else {
            setEmptyText(getContext().getString(R.string.fire_discover_visitor_no_data_i_visit));
        }
    }

    @Override
    public void loadData(int pageNumber, int pageSize, boolean refresh) {
        // Each onLoadStart is matched by one MSG_DONE from the callback, on success or error, and
        // that message ends loading.
        if (dataListener != null) {
            dataListener.onLoadStart();
        }

        VisitorLoadCallback loadListener = new VisitorLoadCallback(this, getContext(), refresh, pageSize);
        UserVisitListRequest request = new UserVisitListRequest(loadListener, visitMe, pageSize, pageNumber);
        RequestManager.getInstance().execute(request);
    }

    public void setDataListener(OrderManageAdapter.LoadingListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        VisitorViewItem view;

        // Unlike NeighborAdapter, this casts a recycled view without a type check, so the list
        // must only hold VisitorViewItem rows.
        if (convertView == null) {
            view = new VisitorViewItem(this.getContext());
        } else {
            view = (VisitorViewItem) convertView;
        }
        VisitorInfo visitor = (VisitorInfo) getItem(position);
        view.setVisitor(visitor, imageLoader);
        return view;
    }

}
