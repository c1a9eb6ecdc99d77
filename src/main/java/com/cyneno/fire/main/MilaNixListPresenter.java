/*
 * Drives the bar list screen. initViews attaches the adapter and the order filter panel, and
 * schedules the first load one second later through ResultHandler. loadData sends a
 * MilanixListTask for pageIndex, the filter type and inviteType, and ListCallback posts the result
 * back to ResultHandler, which fills the adapter. Refresh, a changed filter and bus event 8 reset
 * pageIndex to 1, while the load-more row advances it through onAction. The constructor registers
 * with EventBus, so release must be called to unregister.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.request.home.MilanixListTask;
import com.cyneno.RequestManager;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.PopupViewListener;
import com.cyneno.common.ui.PopupWindowHelper;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.FireConditionItem;
import com.cyneno.fire.main.filter.MilanixOrderAdapter;
import com.cyneno.fire.main.filter.OrderAdapter;
import com.cyneno.fire.main.filter.OrderItem;
import com.cyneno.fire.main.filter.OrderPanel;

import event.BusEvent;
import event.BusEventListener;
import event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MilaNixListPresenter implements ActionCallback, BusEventListener {
    /**
     * Message codes handled by ResultHandler, which matches on the literal values 1, 2 and 3.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_UPDATE_TIME = 2;
    private static final int MSG_RESULT = 3;
    Context context;

    /**
     * Fields without private are shared with the listener and handler classes in this package,
     * which read and change them directly.
     */
    FireConditionItem orderItem;
    OrderPanel filterPanel;
    OrderAdapter filterSource;
    OrderItem currentFilter;
    private PopupViewListener filterListener = new FilterChangeListener(this);
    PopupWindowHelper dropDown;
    View coverView;
    private View rootView;
    InternetBarAdapter adapter;
    ListView listView;
    private PullToRefresh refreshView;
    TextView noDataText;
    View noDataView;
    View fewDataView;
    Handler handler = new ResultHandler(this);
    /**
     * Page requested by the next loadData; 1 means the first page, which makes ResultHandler
     * replace the rows.
     */
    int pageIndex = 1;
    private PullToRefresh.OnRefreshListener refreshListener = new RefreshListener(this);
    private View.OnClickListener orderClickListener = new OrderClickListener(this);
    /**
     * Stays 0 until setInviteType is called; it is sent with each request and used to pick the
     * empty-list text.
     */
    int inviteType;

    public MilaNixListPresenter(Context context, View rootView){
        this.context = context;
        this.rootView = rootView;
        dropDown = new PopupWindowHelper(this.context);
        // Registering filterListener here lets FilterChangeListener run each time the drop-down
        // content is dismissed.
        dropDown.addContentListener(filterListener);
        EventBus.getInstance().register(this);

        initViews();
    }

    private void initViews() {
        // init views
        listView = (ListView)rootView.findViewById(R.id.list);
        refreshView = (PullToRefresh)rootView.findViewById(R.id.refresh_pool);
        noDataText = (TextView)rootView.findViewById(R.id.no_data_text);
        noDataView = rootView.findViewById(R.id.no_data_0);
        fewDataView = rootView.findViewById(R.id.no_data_2);
        refreshView.setUpdateHandle(refreshListener);
        coverView = rootView.findViewById(R.id.cover);
        adapter = new InternetBarAdapter(context);
        adapter.setLoadMoreListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        orderItem = (FireConditionItem) rootView.findViewById(R.id.order);
        orderItem.setTitle(R.string.fire_bar_auto_order);
        orderItem.setOnClickListener(orderClickListener);
        filterSource = new MilanixOrderAdapter(context);
        filterPanel = new OrderPanel(context,filterSource,dropDown);
        // Starts from the adapter's default selection, so closing the panel without a change does
        // not reload.
        currentFilter = filterSource.getSelectedItem();
        handler.sendEmptyMessageDelayed(MSG_LOAD_DATA,1000);
    }

    final void showLastUpdateTime() {
        // Formats the current time as hours and minutes, for example 14:05.
        String updateTime = new SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis());
        refreshView.setLastUpdateText(context.getString(R.string.last_update , updateTime));
    }

    public void loadData(){
        ListCallback callback = new ListCallback(this, this.context);
        // currentFilter must be non-null here, since its type is read for each request.
        MilanixListTask request = new MilanixListTask(callback, pageIndex ,currentFilter.getType(),inviteType);
        RequestManager.getInstance().execute(request);
    }
    @Override
    public void onAction(){
        // Called once per page by the adapter's load-more row; with pageIndex 2, this asks for
        // page 3.
        pageIndex++;
        loadData();
    }

    @Override
    public void onEvent(BusEvent event) {
        switch (event.getType()){
            // Event 8 resets pageIndex to 1 and reloads from the first page.
            case 8:
                if(adapter!=null){
                    pageIndex = 1;
                    loadData();
                }
                break;
            default:
                break;
        }
    }

    public void release() {
        EventBus.getInstance().unregister(this);
    }
    public void setInviteType(int type){
        inviteType = type;
    }
}
