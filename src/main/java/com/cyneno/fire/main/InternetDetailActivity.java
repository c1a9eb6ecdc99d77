package com.cyneno.fire.main;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import app.model.MilaNixDetail;
import app.request.home.MilanixDetailTask;
import com.cyneno.RequestManager;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 网吧详情: the bar's header (photo, address, phone) above the invites at the bar, paged.
 */
public class InternetDetailActivity extends BaseFireActivity implements ActionCallback {

    /**
     * Set by InternetDetailResponse before the detail is bound.
     */
    MilaNixDetail milaNixDetail;
    /**
     * 1 loads, 2 updates the refresh time, 3 binds a detail.
     */
    Handler handler = new InternetDetailHandler(this);
    /**
     * 1-based page of the invites. Reset to 1 by pull-to-refresh, advanced by load-more.
     */
    int page = 1;

    private int milanixId;
    private PullToRefresh refreshView;
    private DetailHeader header;
    InviteListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_main_internet_detail);
        // The key the bar list and the search results put the id under.
        milanixId = getIntent().getIntExtra("milanix.id", 0);

        ((BackBarView) findViewById(R.id.back_bar)).setBackClickListener(new CloseClickListener(this));
        refreshView = (PullToRefresh) findViewById(R.id.refresh_pool);
        refreshView.setUpdateHandle(new DetailRefreshListener(this));

        ListView listView = (ListView) findViewById(R.id.list);
        header = new DetailHeader(this);
        adapter = new InviteListAdapter(this);
        adapter.setHeaderView(header.getView());
        adapter.setLoadMoreListener(this);
        listView.setAdapter(adapter);
        adapter.bindListView(listView);
        listView.setOnItemClickListener(new DetailInviteClickListener(this));

        handler.sendEmptyMessage(1);
    }

    void requestDetail() {
        MilanixDetailTask task = new MilanixDetailTask(new InternetDetailResponse(this, this, loadingDialog), milanixId, page);
        RequestManager.getInstance().execute(task);
    }

    /**
     * The header keeps the first detail it gets; the invites of page 1 replace the list, later
     * pages are appended.
     */
    void bindDetail(MilaNixDetail detail) {
        header.bindDetail(detail);
        adapter.setItems(detail.getInviteRecords(), page == 1);
    }

    void updateRefreshTime() {
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis());
        refreshView.setLastUpdateText(getString(R.string.last_update, time));
    }

    /**
     * 加载下一页邀约
     */
    @Override
    public void onAction() {
        page++;
        requestDetail();
    }
}
