/*
 * One pull-to-refresh list page built around an OrderManageAdapter. initViews inflates the layout,
 * hands the list to the adapter and sets the empty-state texts and icon. A refresh listener and a
 * loading listener then connect pulls and load progress back to this view. onResume makes the
 * adapter reload, and onPause only logs.
 */
package com.cyneno.fire.order.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyneno.common.Logger;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.R;
import com.cyneno.fire.order.send.OrderManageAdapter;

public class OrderManageView  extends LinearLayout {
    private final String TAG="OrderManageView";

    PullToRefresh refreshLayout;
    private ListView listView;

    OrderManageAdapter adapter;


    public OrderManageView(Context context,OrderManageAdapter adapter) {
        super(context);
        this.adapter = adapter;
        initViews();

        // Set after initViews, once the list and refresh layout exist.
        this.adapter.setLoadingListener(dataObserver);
    }
    public void onResume() {
        Logger.debug(TAG, "onResume - " + adapter.getClass().getSimpleName());
        // Each resume reloads, so returning to this page refetches its orders.
        if (adapter != null)
            adapter.refresh();
    }

    public void onPause() {
        Logger.debug(TAG, "onPause - " + adapter.getClass().getSimpleName());
    }
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_order_manage_view, this, true);
        refreshLayout = (PullToRefresh)view.findViewById(R.id.refresh_pool);
        listView = (ListView)view.findViewById(R.id.list);
        listView.setOnItemClickListener(new ItemClickListener(this));

        // Enables pull-down, which calls refreshHandler.
        refreshLayout.setCanUpdate(true);

        refreshLayout.setUpdateHandle(refreshHandler);

        listView.setAdapter(this.adapter);
        // The adapter also receives the list view itself, besides being set as its adapter.
        this.adapter.setListView(listView);

        this.adapter.setEmptyMessage(getContext().getString(R.string.fire_no_data_msg_order));
        this.adapter.setEmptySecondMessage(getContext().getString(R.string.fire_no_data_second_msg_order));
        this.adapter.setEmptyIcon(R.mipmap.fire_no_data_order);
    }
    private PullToRefresh.OnRefreshListener refreshHandler = new RefreshListener(this);




    private OrderManageAdapter.LoadingListener dataObserver =new  TimeUpdateListener(this);

}
