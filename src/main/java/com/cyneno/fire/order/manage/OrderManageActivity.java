/*
 * Shows two order sides, pay at index 0 and receive at index 1, in a ViewPager under a two-tab
 * header. A tab tap moves the pager, and the pager's page callback calls selectTab, which syncs
 * the header and pauses the old side before resuming the new one. Pending counts come from an
 * OrderCountRequest at creation and from OrderCountEvent bus events. They are stored in
 * payOrderNum and receiveOrderNum, and RedPointHandler turns them into per-tab red dots. The
 * activity registers on the EventBus in onCreate and unregisters in onDestroy.
 */
package com.cyneno.fire.order.manage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.user.request2.OrderCountRequest;
import com.cyneno.RequestManager;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.ui.CommonTabHost;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import event.BusEvent;
import event.BusEventListener;
import event.EventBus;
import orderevent.OrderCountEvent;

import java.util.ArrayList;
import java.util.List;

public class OrderManageActivity extends BaseFireActivity implements BusEventListener {
    public static final String EXTRA_INIT_TAB = "extra.init.tab";
    public static final String EXTRA_INIT_MAIN = "extra.init.main";
    private final int defaultTab = 1;
    private CommonTabHost tabHost;
    ViewPager viewPager;

    /**
     * Index 0 is the pay side and index 1 the receive side; this order must match the tabs and
     * redPoints.
     */
    List mainViews = new ArrayList();
    private OrderManagerMainView currentView;
    private int initialMain = 0;

    /**
     * Filled by createTabView in tab-creation order, so index 0 is the pay tab's dot and index 1
     * the receive tab's dot.
     */
    List  redPoints = new ArrayList();
    int payOrderNum=0;
    int receiveOrderNum=0;
    public ApiCallbackListener apiListener;
    Handler handler = new RedPointHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fire_order_manage_activity);
        // Paired with unregister in onDestroy.
        EventBus.getInstance().register(this);

        apiListener = new ApiCallbackListener(this);

        tabHost = (CommonTabHost)findViewById(R.id.tab_host);
        tabHost.setLeftClickListener(new BackClickListener(this));

        viewPager = (ViewPager)findViewById(R.id.main_view_pager);

        tabHost.setTabOnChangedListener(tabChangeListener);
        initTabs();

        // With no extra, status 6 is used, which each main view maps to its in-progress tab at
        // position 0.
        int initialTab = this.getIntent().getIntExtra(EXTRA_INIT_TAB, 6);
        initialMain = this.getIntent().getIntExtra(EXTRA_INIT_MAIN, 0);
        // The order of these two adds fixes which index is pay and which is receive.
        mainViews.add(new OrderManagerMainView(this,false, apiListener,initialTab));
        mainViews.add(new OrderManagerMainView(this,true /*接单*/, apiListener,initialTab ));

        viewPager.setAdapter(pagerAdapter);
        // ViewPager raises limits below 1 to 1, so the neighbouring page is still kept.
        viewPager.setOffscreenPageLimit(0);//提前缓存0个View
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Fetched once at creation, and later updates arrive as bus events.
        requestOrderCounts();
    }
    public void requestOrderCounts() {
        OrderCountRequest request = new OrderCountRequest(new OrderCountCallback(this,this));
        RequestManager.getInstance().execute(request);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume no view is current, so the pager jumps to initialMain and selectTab
        // is called directly, so the view is resumed without relying on a page callback.
        if (currentView != null)
            currentView.onResume();
        else {
            viewPager.setCurrentItem(initialMain);
            selectTab(initialMain);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (currentView != null)
            currentView.onPause();
    }

    /**
     * Tabs are added pay first, then receive, which sets the redPoints indices used by
     * RedPointHandler.
     */
    private void initTabs() {
        View tabView ;
        tabView = createTabView(R.string.fire_order_title_pay);
        tabView.setSelected(true);
        tabHost.addTab(tabView);

        tabView = createTabView(R.string.fire_order_receive);
        tabView.setSelected(false);
        tabHost.addTab(tabView);
    }

    private View createTabView(int titleRes) {
        ViewGroup frameLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.fire_main_tab_item, null);

        TextView textView  = (TextView)frameLayout.findViewById(R.id.title);
        textView.setTextSize(12f);
        textView.setText(titleRes);

        // The dot is stored as a plain View and is found later only by its index.
        redPoints.add(frameLayout.findViewById(R.id.red_point));

        return frameLayout;
    }



    @Override
    public void onBackPressed() {
        closeActivity();
    }

    final void closeActivity() {
        this.finish();
    }
    private CommonTabHost.OnTabChangedListener tabChangeListener = new TabChangeListener(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
    private PagerAdapter pagerAdapter = new OrderManageActivityPagerAdapter(this);

    /**
     * Pauses the previous side only when it differs, so selecting the same index again just
     * resumes it once more.
     */
    final void selectTab(int idx) {

        tabHost.selectTab(idx);
        OrderManagerMainView view = (OrderManagerMainView)mainViews.get(idx);
        if (currentView != null && currentView != view)
            currentView.onPause();

        view.onResume();
        currentView = view;
    }

    @Override
    public void onEvent(BusEvent event) {
        switch ( event.getType()) {
            case 10:
                OrderCountEvent countEvent = (OrderCountEvent)event;
                if(countEvent.isPayOrder()){
                    payOrderNum=countEvent.getOrderNum();
                    ((OrderManagerMainView)mainViews.get(0)).setOrderNum(countEvent.getOrderNum(),countEvent.getExtraNum());
                }else {
                    receiveOrderNum=countEvent.getOrderNum();
                    ((OrderManagerMainView)mainViews.get(1)).setOrderNum(countEvent.getOrderNum(),countEvent.getExtraNum());
                }
                handler.sendEmptyMessage(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);

    }
    @Override
    protected boolean shouldInterceptTouch() {
        // only while the first tab of the first main view is shown
        return currentView == mainViews.get(0) && currentView.getCurrTab() == 0;
    }
}
