/*
 * One page of the visitor pager. It inflates a pull-to-refresh layout holding a ListView and binds
 * the given adapter to that list. Row taps and pull gestures go to listeners that hold this view.
 * refresh asks the adapter to load if needed, and the activity calls it when the page is selected
 * or resumed.
 */
package com.cyneno.fire.discover.visitor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.R;
import com.cyneno.fire.order.send.OrderManageAdapter;

public class VisitorView extends LinearLayout {
    private final String TAG = "VisitorView";

    private ListView listView;

    PullToRefresh refreshLayout;

    VisitorListAdapter adapter;

    private PullToRefresh.OnRefreshListener refreshListener = new VisitorRefreshListener(this);

    private OrderManageAdapter.LoadingListener dataListener = new VisitorTimeUpdater(this);

    public VisitorView(Context context, VisitorListAdapter adapter) {
        super(context);
        this.adapter = adapter;
        initView();

        this.adapter.setDataListener(dataListener);
    }

    public void refresh() {
        if (adapter != null) {
            adapter.loadIfNeeded();
        }

    }

    public void onPause() {

    }

    private void initView() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.fire_visitor_tab_layout, this, true);

        refreshLayout = (PullToRefresh) view.findViewById(R.id.refresh_pool);
        listView = (ListView) view.findViewById(R.id.list);
        // 设置条目
        listView.setOnItemClickListener(new VisitorItemClickListener(this));
        refreshLayout.setCanUpdate(true);
        refreshLayout.setUpdateHandle(refreshListener);
        listView.setAdapter(adapter);
        // The adapter is also told about its list, which makes it set its empty text again.
        adapter.setListView(listView);
    }

}
