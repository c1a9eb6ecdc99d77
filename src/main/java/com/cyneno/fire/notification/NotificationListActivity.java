/*
 * Screen listing the notifications of one category, chosen by an intent extra. onCreate wires the
 * back bar, the pull-to-refresh view and a NotificationAdapter, and helper classes in this package
 * call back into it. RefreshListener triggers a reload, SendListener updates the last-refresh time
 * when a load ends, and ToolbarClickListener handles back and mark-all-read. UpdateCallback and
 * ActivityHandler then apply a successful mark-all to the list.
 */
package com.cyneno.fire.notification;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.cyneno.RequestManager;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.send.OrderManageAdapter;

import notemsg.NoteMsgReadAllRequest;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NotificationListActivity extends BaseFireActivity {

    /**
     * Intent extra key for the category code; a missing extra means 0.
     */
    public static final String EXTRA_NOTIFICATION_TYPE = "extra.notification.type";
    private BackBarView backBar;
    private PullToRefresh refreshView;
    private ListView listView;

    /**
     * Category code; only 0, 1 and 3 set a title in onCreate.
     */
    public int notificationType = 0;

    private final int initState = 1;

    /**
     * Package visible so the listener and callback classes can reach it; null until onCreate
     * builds it.
     */
    NotificationAdapter adapter;
    /**
     * Posts the mark-all redraw back to the thread that created the activity.
     */
    Handler handler = new ActivityHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_notification_activity);
        backBar = (BackBarView) findViewById(R.id.back_bar);
        listView = (ListView) findViewById(R.id.list);
        refreshView = (PullToRefresh) findViewById(R.id.refresh_pool);
        // One listener serves both the back and the right-hand buttons; it tells them apart by
        // view id.
        backBar.setBackClickListener(toolbarClickListener);
        backBar.setRightClickListener(toolbarClickListener);
        refreshView.setUpdateHandle(refreshListener);
        notificationType = getIntent().getIntExtra(EXTRA_NOTIFICATION_TYPE, 0);
        switch (notificationType) {
            case 0:
                backBar.setTitle(R.string.fire_notification_title_system);
                break;
            case 1:
                backBar.setTitle(R.string.fire_notification_title_order);
                break;
            case 3:
                backBar.setTitle(R.string.fire_notification_title_activity);
                break;
        }
        // Built after the type is read, since the adapter uses it for requests and row titles.
        adapter = new NotificationAdapter(this, listView, notificationType);
        adapter.setSendListener(sendListener);
        listView.setAdapter(adapter);
    }

    /**
     * Instance field initializers run at construction, so these listeners already exist when
     * onCreate uses them.
     */
    private View.OnClickListener toolbarClickListener = new ToolbarClickListener(this);
    private PullToRefresh.OnRefreshListener refreshListener = new RefreshListener(this);

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            // Skipped if onCreate did not get as far as building the adapter.
            adapter.resume();
        }
    }

    /**
     * 一键已读
     */
    final void markAllRead() {
        // The loading dialog is shown first and then passed to UpdateCallback as its listener.
        showLoading("");
        // The request covers the whole category; local flags change only after it succeeds.
        NoteMsgReadAllRequest request = new NoteMsgReadAllRequest(new UpdateCallback(this, this, loadingDialog),
                notificationType);
        RequestManager.getInstance().execute(request);
    }

    private OrderManageAdapter.LoadingListener sendListener = new SendListener(this);

    final void refreshUpdateTime() {
        // The text is updated only while a pull is in progress, so loads that did not come from a
        // pull leave it alone.
        if (refreshView.isRefreshing()) {
            // Hours and minutes in 24-hour form, e.g. 14:05.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);
            String time = formatter.format(System.currentTimeMillis());
            refreshView.setLastUpdateText(getString(R.string.last_update, time));
        }
    }

    @Override
    public void onBackPressed() {
        // The back key and the back button share one path.
        finishActivity();
    }

    final void finishActivity() {
        this.finish();
    }
}
