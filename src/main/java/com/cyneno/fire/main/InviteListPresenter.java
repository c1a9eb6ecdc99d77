/*
 * Drives the invite list screen inside a given root view. It finds the list, the pull-to-refresh
 * view and the filter buttons, builds the adapter and filter panels, and issues paged requests.
 * The page number, order option, filter conditions and category id are shared fields read by
 * requestInvites. Pull-to-refresh and bus event 8 reset the page to 1, while the adapter's
 * load-more row advances it through onAction. Replies come back through InviteListCallback to
 * messageHandler. The constructor registers on the event bus, and unregisterEvents is how bus
 * events are stopped.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import app.request.home.InviteRecordListTask;
import com.cyneno.RequestManager;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.PopupViewListener;
import com.cyneno.common.ui.PopupWindowHelper;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.FireConditionItem;
import com.cyneno.fire.main.filter.FilterPanel;
import com.cyneno.fire.main.filter.OrderAdapter;
import com.cyneno.fire.main.filter.OrderItem;
import com.cyneno.fire.main.filter.OrderPanel;
import event.BusEvent;
import event.BusEventListener;
import event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class InviteListPresenter implements ActionCallback, BusEventListener {

    FilterPanel typeFilter;
    OrderPanel orderFilter;

    FireConditionItem conditionItem;
    FireConditionItem orderItem;

    ListView listView;
    InviteListAdapter adapter;
    private PullToRefresh refreshView;
    PopupWindowHelper filterPopup;

    Context context;

    /**
     * Passed to the request as is. It is not assigned within this class.
     */
    String filterConditions;
    int categoryId;
    private View rootView;

    View emptyView;
    View coverView;
    final private int STATE_CONDITION = 1;
    final private int STATE_ORDER = 2;
    final private int STATE_DEFAULT = 3;

    /**
     * 1-based page number for the next request.
     */
    int pageIndex = 1;

    OrderAdapter filterManager;
    OrderItem filterOption;
    boolean conditionSet = false;

    /**
     * Field initializers run before the constructor body, so these listeners exist when initViews
     * wires them.
     */
    private PullToRefresh.OnRefreshListener refreshHandle = new PullRefreshListener(this);
    private View.OnClickListener filterClickListener = new FilterClickListener(this);
    private PopupViewListener popupListener = new InviteFilterClickListener(this);
    Handler messageHandler = new InviteListHandler(this);

    public InviteListPresenter(Context context, View rootView) {
        EventBus.getInstance().register(this);
        this.context = context;
        this.rootView = rootView;
        // Created before initViews because the order and filter panels built there take this
        // popup.
        filterPopup = new PopupWindowHelper(this.context);
        filterPopup.addContentListener(popupListener);
        initViews();
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.list);
        refreshView = (PullToRefresh) rootView.findViewById(R.id.refresh_pool);
        emptyView = rootView.findViewById(R.id.no_invite_layout);
        coverView = rootView.findViewById(R.id.cover);

        refreshView.setUpdateHandle(refreshHandle);

        // The adapter gets this presenter as its load-more listener, so binding the load-more row
        // calls onAction.
        adapter = new InviteListAdapter(context);
        adapter.setLoadMoreListener(this);
        listView.setOnItemClickListener(new InviteItemClickListener(this));
        listView.setAdapter(adapter);
        // Called after setAdapter to create the no-data placeholder, which is sized on the list's
        // first draw.
        adapter.bindListView(listView);

        //filter
        //邀请信息，分类
        conditionItem = (FireConditionItem) rootView.findViewById(R.id.condition);
        conditionItem.setTitle(R.string.fire_main_condition);
        conditionItem.setOnClickListener(filterClickListener);
        orderItem = (FireConditionItem) rootView.findViewById(R.id.order);
        orderItem.setTitle(R.string.fire_main_order);
        orderItem.setOnClickListener(filterClickListener);

        filterManager = new OrderAdapter(context);
        // The selected order option supplies both the order button title and the order type sent
        // with each request.
        filterOption = filterManager.getSelectedItem();
        orderFilter = new OrderPanel(context, filterManager, filterPopup);
        orderItem.setTitle(filterOption.getName());
        typeFilter = new FilterPanel(context, filterPopup);

        messageHandler.sendEmptyMessage(1);

        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        //发布按钮
        rootView.findViewById(R.id.post_btn).setOnClickListener(new PostButtonClickListener(this));
    }

    public void setCategoryId(final int category) {
        this.categoryId = category;
        typeFilter.setCategory(category);
    }

    final void updateRefreshTime() {
        // A fixed locale keeps the HH:mm text independent of the device language, for example
        // 14:05.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        String timeText = dateFormat.format(System.currentTimeMillis());
        refreshView.setLastUpdateText(context.getString(R.string.last_update, timeText));
    }

    /**
     * Uses the current page, order type, filter conditions (may be null) and category.
     */
    public void requestInvites() {
        // filterOption must already be set, which initViews does from the order adapter's selected
        // item.
        InviteRecordListTask task = new InviteRecordListTask(new InviteListCallback(this, context),
                pageIndex, filterOption.getType(), filterConditions, categoryId);
        RequestManager.getInstance().execute(task);
    }

    /**
     * Closes both filter buttons and refreshes their titles. The order title comes from the
     * current option. The condition title comes from the selected filter titles or, when none are
     * selected, from the default label. conditionSet records which case applied.
     */
    final void resetFilterState() {
        conditionItem.setIsOpen(false);
        orderItem.setIsOpen(false);
        orderItem.setTitle(filterOption.getName());
        String condition = typeFilter.getSelectedTitles();
        conditionSet = !StringUtils.isEmpty(condition);
        if (conditionSet) {
            conditionItem.setTitle(condition);
        } else {
            conditionItem.setTitle(R.string.fire_main_condition);
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onAction() {
        // Advances before requesting, so the first load-more after page 1 asks for page 2. The
        // adapter's loadingMore flag stops a second increment until the reply is done.
        pageIndex += 1;
        requestInvites();
    }

    @Override
    public void onEvent(BusEvent event) {
        // Type 5 only redraws rows and type 8 reloads from page 1. Both are skipped while adapter
        // is null, and other types are ignored.
        switch (event.getType()) {
            case 5:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 8:
                if (adapter != null) {
                    pageIndex = 1;
                    requestInvites();
                }
                break;
        }
    }

    public void unregisterEvents() {
        EventBus.getInstance().unregister(this);
    }
}
