/*
 * One side of the order screen, pay or receive, made of two tabs, in progress and end, each an
 * OrderManageView in an inner ViewPager. The mode flag picks which adapter pair fills the pages,
 * and the initial status picks the starting tab through statusToTabId and tabIdToPosition. setTab
 * moves the underline indicator and pauses the old page before resuming the new one. Lifecycle
 * calls from the activity reach only the current tab's page, and badge counts are posted to
 * BadgeCountHandler as message 1.
 */
package com.cyneno.fire.order.manage;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.ScreenUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.order.receive.OrderReceiveAdapterInProgress;
import com.cyneno.fire.order.receive.OrderReceiveAdapterWaitConfirm;
import com.cyneno.fire.order.send.OrderManageAdapter;
import com.cyneno.fire.order.send.PendingOrderListAdapter;
import com.cyneno.fire.order.send.ServingOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerMainView extends LinearLayout {
    private final  String TAG ="OrderManagerMainView";
    private RelativeLayout ingTab;
    private TextView endTab;
    TextView countText;
    ViewPager viewPager;

    private View indicator;

    private final int defaultPage = 1;
    private boolean isReceiveMode = false;
    /**
     * Index into views and presenters, 0 for the in-progress tab and 1 for the end tab.
     */
    int currentTab =0;
    /**
     * Parallel with presenters: addPage appends to both in the same order.
     */
    List views = new ArrayList(); //OrderManageView
    private int indicatorWidth = 0;

    /**
     * Built as a field initializer, so it exists before setupView calls setOrderNum.
     */
    private Handler handler = new BadgeCountHandler(this);

    private List presenters = new ArrayList();
    private View.OnClickListener tabClickListener = new TabClickListener(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new TabPageChangeListener(this);
    private PagerAdapter pagerAdapter = new OrderManagerMainPagerAdapter(this);
    private ApiCallbackListener dataManager;

    public OrderManagerMainView(Context context, boolean isRecive, ApiCallbackListener dataManager, int initTab) {
        super(context);
        this.dataManager = dataManager;
        setupView(isRecive,initTab);
    }

    private void setupView(boolean isRecive, int initialTab) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_order_manage_main_view, this, true);

        ingTab = (RelativeLayout) view.findViewById(R.id.tab_ing);
        endTab = (TextView) view.findViewById(R.id.tab_end);
        countText = (TextView) view.findViewById(R.id.img_count);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        indicator = view.findViewById(R.id.tab_line);

        ingTab.setOnClickListener(tabClickListener);
        endTab.setOnClickListener(tabClickListener);
        this.isReceiveMode = isRecive;

        // Pages must exist before updateIndicator, which splits the width by the page count.
        initPager();
        updateIndicator();
        // For example status 6 maps to tab_ing and position 0, while status 9 maps to tab_end and
        // position 1.
        int position = tabIdToPosition(statusToTabId(initialTab));//在EXTRA_INIT_TAB中上个进度处于第几个 再进来后直接跳转到第几个
        viewPager.setCurrentItem(position);
        // The badge starts from zero counts.
        setOrderNum(0,0);
        // currentTab starts at 0. If position is 1, page 0 is paused and page 1 resumed.
        setTab(position);
    }
    public void setOrderNum(int orderNum,int alerts) {
        // Counts travel as arg1 and arg2 of message 1 and are applied when the handler runs.
        handler.sendMessage(handler.obtainMessage(1, orderNum, alerts));
    }


    public void onResume() {
        Logger.debug(TAG, "onResume - " + isReceiveMode);
        // Only the current page is resumed, and only if that index exists.
        if (views != null && views.size() > currentTab)
            ((OrderManageView)views.get(currentTab)).onResume();
    }

    public void onPause() {
        Logger.debug(TAG, "onPause - " + isReceiveMode);
        if (views != null && views.size() > currentTab)
            ((OrderManageView)views.get(currentTab)).onPause();
    }

    private void updateIndicator() {
        // With a 1080 px screen at density 3 and two pages, (1080 - 30) / 2 gives 525 px per tab,
        // and the 150 px line starts 187 px in, centred under the first tab.
        indicatorWidth = (int) ((float) (ScreenUtils.getScreenWidth() - CommonUtils.dipToPx(getContext(), 10)) / views.size());
        int x = (indicatorWidth - CommonUtils.dipToPx(getContext(), 50)) / 2;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(CommonUtils.dipToPx(getContext(), 50), CommonUtils.dipToPx(getContext(), 2));
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.leftMargin = x;
        indicator.setLayoutParams(layoutParams);
    }

    private void initPager() {
        createPages();

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    protected void createPages() {
        // Both modes add the in-progress page first, so position 0 matches tab_ing and position 1
        // matches tab_end.
        if(isReceiveMode){//接单
            addPage(new OrderReceiveAdapterInProgress(getContext(), this.dataManager));
            addPage(new OrderReceiveAdapterWaitConfirm(getContext(), this.dataManager));
        } else {
            addPage(new ServingOrderListAdapter(getContext(), this.dataManager));
            addPage(new PendingOrderListAdapter(getContext(), this.dataManager));
        }

    }

    /**
     * Keeps the adapter and its view at the same index.
     */
    private void addPage(OrderManageAdapter adapter) {
        this.presenters.add(adapter);
        this.views.add(new OrderManageView(getContext(), adapter));
    }

    protected int tabIdToPosition(int tabId) {
        // Any id other than the two tabs falls back to position 1.
        int position = 1;
        switch(tabId) {
            case R.id.tab_ing:
                position = 0;
                break;
            case R.id.tab_end:
                position = 1;
                break;
        }
        return position;
    }

    protected int statusToTabId(int status) {
        // Statuses -9, 0, 2 and 6 go to the in-progress tab, and any other value goes to the end
        // tab.
        int tabId = R.id.tab_end;
        switch(status) {
            case -9:
            case 0:
            case 2:
            case 6:
                tabId = R.id.tab_ing;
                break;
        }
        return tabId;
    }

    final void setTab(int idx) {
        // The animation runs even when idx equals currentTab, giving a zero-length move.
        animateIndicator(currentTab, idx);

        if (currentTab != idx) {//切换到其他页面就调用当前页面的pause方法
            ((OrderManageView)this.views.get(currentTab)).onPause();
            ((OrderManageView)this.views.get(idx)).onResume();
        }
        currentTab = idx;
    }
    private void animateIndicator(int fromIdx, int toIdx) {
        // With 525 px per tab, moving from 0 to 1 slides the line from 0 to 525 px relative to its
        // left margin.
        int startX = indicatorWidth * fromIdx;
        int endX = indicatorWidth * toIdx;
        TranslateAnimation translate = new TranslateAnimation(startX, endX, 0, 0);
        translate.setDuration(100);
        // Keeps the line at the end position, because the animation doesn't change the layout and
        // the next one starts from the computed offset.
        translate.setFillAfter(true);
        translate.setInterpolator(new LinearInterpolator());
        indicator.startAnimation(translate);
    }

    public int getCurrTab() {
        return currentTab;
    }
}
