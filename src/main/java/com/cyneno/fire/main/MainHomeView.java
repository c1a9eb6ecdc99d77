/*
 * Home tab view with a pull-to-refresh list of invites grouped by section under a header panel,
 * plus a top bar. refreshData runs on onShow and on bus events 8 and 13. It requests the home list
 * and reloads the header's ongoing items, the banners and the top bar city. onInviteListLoaded
 * flattens a loaded InviteSelectionList into inviteItems for the adapter and shows or hides the
 * empty layout.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.request.HomeListTask;
import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.R;
import com.cyneno.fire.login.http.mode.InviteSelection;
import com.cyneno.fire.login.http.mode.InviteSelectionList;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.OtherInviteDetailActivity;
import event.BusEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainHomeView extends MainActivityView {
    private PullToRefresh pullToRefresh;
    private BaseInfoPanel hotHeader;
    ListView inviteList;

    View hotHeaderView;

    MainHeaderView topBar;

    private View noInviteLayout;

    //数据
    List inviteItems = new ArrayList();
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_FAILED = 2;
    private static final int STATE_LOADING = 1;
    private static final int STATE_LOADED = 2;

    private PullToRefresh.ScrollHandle scrollHandle = new MainHomePullListener(this);
    private PullToRefresh.OnRefreshListener updateHandle = new MainHomeRefreshAction(this);

    /**
     * Bound to the main looper, so its messages are handled on the UI thread whichever thread
     * posts them.
     */
    Handler messageHandler = new MainHomeHandler(this, Looper.getMainLooper());

    Context context;

    private BaseAdapter adapter = new MainHomeAdapter(this);

    public MainHomeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates the layout directly into this view, so the findViewById calls below search the
        // inflated content.
        LayoutInflater.from(context).inflate(R.layout.fire_main_content, this);

        noInviteLayout = findViewById(R.id.no_invite_layout);

        topBar = new MainHeaderView(context, findViewById(R.id.main_top_layout));

        pullToRefresh = (PullToRefresh) findViewById(R.id.refresh_pool);
        pullToRefresh.setUpdateHandle(updateHandle);

        pullToRefresh.setmOnScrollHandle(scrollHandle);

        //邀请list
        inviteList = (ListView) pullToRefresh.findViewById(R.id.hot_invite);

        //header view
        hotHeader = new BaseInfoPanel(context);
        hotHeaderView = hotHeader.getRootView();

        //默认显示空page
        noInviteLayout.setVisibility(View.VISIBLE);

        initListView();
    }

    private void initListView() {
        inviteList.setAdapter(adapter);
        inviteList.setOnItemClickListener(new MainHomeItemClickListener(this));
        inviteList.setOnScrollListener(new MainHomeScrollListener(this));
        adapter.notifyDataSetChanged();
    }

    void openCategoryInvite(final int type) {
        Intent intent = new Intent(context, CategoryInviteActivity.class);
        // The category is narrowed to a byte under key.category. The receiver must read a byte
        // extra, and values outside -128 to 127 do not survive intact.
        intent.putExtra("key.category", (byte) type);
        context.startActivity(intent);
    }

    void openInviteDetail(final InviteItem item) {
        // A null item is ignored. Otherwise the item is passed under the same invite_item key that
        // InviteItemClickListener uses.
        if (item != null) {
            Intent intent = new Intent(context, OtherInviteDetailActivity.class);
            intent.putExtra("invite_item", item);
            context.startActivity(intent);
        }
    }

    public void refreshData() {
        requestHomeData();
        hotHeader.loadOnGoing();
        hotHeader.loadBanners();
        topBar.refreshCity();
    }

    final void updateLastUpdateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        String timeText = dateFormat.format(System.currentTimeMillis());
        pullToRefresh.setLastUpdateText(context.getString(R.string.last_update, timeText));

        // Besides stamping the HH:mm time, this resets the top bar alpha to 0.
        topBar.updateRootAlpha(0.0F);
    }

    void onInviteListLoaded(final InviteSelectionList response) {
        // A null response or null selection list changes nothing, so the previous rows and
        // empty-layout state stay.
        if (response != null) {
            List<InviteSelection> list = response.getSelections();
            if (list != null) {
                // The list is rebuilt from scratch on each load and mixes section markers with
                // items. Example: section A with 3 items and section B with none give [A's type,
                // a1, a2, a3], and B is dropped.
                inviteItems.clear();
                for (InviteSelection invites : list) {
                    if (!CommonUtils.isListEmpty(invites.getItems())) {
                        inviteItems.add(invites.getType());
                        inviteItems.addAll(invites.getItems());
                    }
                }
                // The empty layout shows only when no section had items.
                noInviteLayout.setVisibility(CommonUtils.isListEmpty(inviteItems) ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void requestHomeData() {
        HomeListTask task = new HomeListTask(new MainHomeCallback(this, context));
        RequestManager.getInstance().execute(task);
    }

    @Override
    public void onEvent(BusEvent event) {
        // Bus types 8 and 13 both trigger a full refresh. Other types are ignored.
        switch (event.getType()) {
            case 8:
            case 13:
                refreshData();
                break;
        }
    }

    @Override
    protected void onRelease() {
        topBar.onResume();
    }

    @Override
    protected void onShow() {
        // Every time the view is shown, all data is reloaded and the top bar height is
        // recalculated.
        refreshData();
        topBar.updateTopBarHeight();
    }

}
