/*
 * Lists a milanix's past orders in pages of 20 inside a pull-to-refresh list. Every request goes
 * through loadOrders, which sends the current pageIndex. Pull-to-refresh resets pageIndex to 1,
 * the adapter's load-more callback onAction increments it, and onResume reloads whatever page is
 * current. HistoryCallback posts the results to HistoryHandler, which gives the orders to the
 * adapter and updates the last-update time.
 */
package com.cyneno.fire.milanix;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.milanix.task.HistoryOrdersTask;
import com.cyneno.RequestManager;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

/**
 * Order history
 */
public class OrderHistoryActivity extends BaseFireActivity implements ActionCallback {
    public static final String EXTRA_MILANIX_ID = "milanix.id";
    private static final int MSG_UPDATE_TIME = 1, MSG_SHOW_ORDERS = 2;

    private BackBarView backBar;
    private PullToRefresh refreshView;
    private ListView listView;
    OrderHistoryAdapter adapter;

    private int milanixId;
    /**
     * This is a 1-based page number shared with HistoryRefreshListener and HistoryHandler;
     * HistoryHandler treats page 1 as the first page of a fresh list.
     */
    int pageIndex = 1;

    private PullToRefresh.OnRefreshListener refreshListener = new HistoryRefreshListener(this);

    /**
     * Handler to process the message
     */
    Handler handler = new HistoryHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        milanixId = getIntent().getIntExtra(EXTRA_MILANIX_ID, -1);
        setContentView(R.layout.fire_milanix_order_history);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrders();
    }

    /**
     * Initialize the layout
     */
    private void initViews() {
        backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setBackClickListener(new HistoryBackClickListener(this));

        refreshView = (PullToRefresh) findViewById(R.id.refresh_pool);
        refreshView.setUpdateHandle(refreshListener);

        listView = (ListView) findViewById(R.id.list);
        adapter = new OrderHistoryAdapter(this);
        listView.setAdapter(adapter);
        adapter.attachEmptyView(listView);
        adapter.setLoadMoreListener(this);
    }

    /**
     * Update time
     */
    final void updateTime() {
        // Locale.US keeps the digits ASCII whatever the device locale; a time such as 14:05 is
        // filled into the last_update string.
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis());
        refreshView.setLastUpdateText(getString(R.string.last_update, time));
    }

    /**
     * Load the orders history
     */
    final void loadOrders() {
        // A missing extra leaves milanixId at -1, which is still sent; 20 is the page size.
        HistoryOrdersTask task = new HistoryOrdersTask(new HistoryCallback(this, this, loadingDialog), milanixId,
                pageIndex, 20);
        RequestManager.getInstance().execute(task);
    }

    /**
     * Callback of load more
     */
    @Override
    public void onAction() {
        // pageIndex is advanced before loadOrders reads it, so from page 1 this requests page 2.
        pageIndex++;
        loadOrders();
    }
}
