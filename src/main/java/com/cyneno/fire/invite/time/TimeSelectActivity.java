/*
 * Screen where the user picks hour slots for each day and returns them. onCreate reads the mode
 * and any earlier selection from the intent and converts it into DayBean rows. It builds one
 * DaySetView per day in the top strip and one TimeSetView per day as ViewPager pages, then sets
 * whether the right button is enabled. submit converts the beans back into a TimePanelPool stored
 * under EXTRA_RESULT.
 */
package com.cyneno.fire.invite.time;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时间段
 */
public class TimeSelectActivity extends BaseFireActivity {
    /**
     * TYPE_EDIT and TYPE_SET are both 1, so a check against either one matches the same mode.
     */
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SET = 1;
    public static final int TYPE_VIEW = 2;
    public static final String EXTRA_TYPE = "key.time.set.type";
    public static final String EXTRA_SCOPE = "key.time.set.scope";
    public static final String EXTRA_RESULT = "key.time.set.result";

    private BackBarView backBar;
    private LinearLayout dayPool;
    /**
     * Package-visible, like dayBeans and timeSetViews, so other classes in this package that
     * receive the activity can read it.
     */
    ViewPager viewPager;
    List dayBeans;

    private TimePanelConverter panelBuilder;

    private int type = TYPE_DEFAULT;

    List timeSetViews = new ArrayList();

    /**
     * These helpers are built when the activity object is created, before onCreate runs, so no
     * views exist yet when they are constructed.
     */
    private Handler pageHandler = new TimeSelectHandler(this);

    private ViewPager.OnPageChangeListener pageChangeListener = new TimePageChangeListener(this);
    private View.OnClickListener backClickListener = new TimeSelectClickListener(this);
    private View.OnClickListener dayClickListener = new DayClickListener(this);

    private PagerAdapter pagerAdapter = new TimePagerAdapter(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_time_set_activity);

        backBar = (BackBarView) findViewById(R.id.back_bar);
        dayPool = (LinearLayout) findViewById(R.id.day_pool);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        // The same listener instance handles both back and right-button clicks.
        backBar.setBackClickListener(backClickListener);

        //设置右按钮
        backBar.setRightClickListener(backClickListener);

        // Order matters: readIntent needs backBar to be found already, bindDays uses the beans
        // readIntent builds, and updateRightButton walks those beans.
        readIntent();
        bindDays();
        updateRightButton();
    }

    private void readIntent() {
        type = this.getIntent().getIntExtra(EXTRA_TYPE, TYPE_DEFAULT);
        TimePanelPool scopeItem = (TimePanelPool) getIntent().getSerializableExtra(EXTRA_SCOPE);
        panelBuilder = new TimePanelConverter(type);
        List items = scopeItem != null ? scopeItem.getTimePanelList() : null;
        dayBeans = panelBuilder.convert(items);

        // View mode removes the right button and uses the view title; every other type shows a
        // text right button.
        if (type == TYPE_VIEW) {
            backBar.setRightType(BackBarView.RIGHT_TYPE_NONE);
            backBar.setTitle(R.string.fire_time_set_title_view);
        } else {
            backBar.setRightType(BackBarView.RIGHT_TYPE_TEXT);
            backBar.setTitle(R.string.fire_time_set_title);
        }
    }

    private void bindDays() {
        if (dayBeans == null || dayBeans.size() == 0) {
            return;
        }

        dayPool.removeAllViews();

        int marginH = CommonUtils.dipToPx(this, 0.5f);
        DaySetView dayView;
        LinearLayout.LayoutParams params;

        for (Object dayBean : dayBeans) {
            dayView = new DaySetView(this, type, (DayBean) dayBean);
            // Width 0 with weight 1 splits the strip evenly, e.g. seven days each get a seventh of
            // the width, minus the half-dip margins.
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            params.setMargins(marginH, 0, marginH, 0);
            dayView.setLayoutParams(params);
            dayView.setOnClickListener(dayClickListener);
            dayPool.addView(dayView);
        }

        TimeSetView timeView;
        for (Object dayBean : dayBeans) {
            timeView = new TimeSetView(this, (DayBean) dayBean);
            timeView.setPageHandler(pageHandler);

            // Slot taps are turned off only in view mode.
            if (type == TYPE_VIEW) {
                timeView.setItemClickEnable(false);
            } else {
                timeView.setItemClickEnable(true);
            }

            timeSetViews.add(timeView);
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * Marks only the day at pos as selected and clears all the others, then repaints each
     * DaySetView in the strip. A pos outside the list leaves no day selected.
     */
    public void selectDay(int pos) {
        for (int i = 0; i < dayBeans.size(); i++) {
            if (i == pos) {
                ((DayBean) dayBeans.get(i)).setSelected(true);
            } else {
                ((DayBean) dayBeans.get(i)).setSelected(false);
            }
        }

        for (int i = 0; i < dayPool.getChildCount(); i++) {

            View child = dayPool.getChildAt(i);
            if (child instanceof DaySetView) {
                ((DaySetView) child).refreshColors();
            }

        }

    }

    /**
     * Enables the right button once any day holds a selected slot. Selected days are refreshed
     * here first because getState skips them; the other days rely on the flag cached by their last
     * getState or refreshLocked call.
     */
    final void updateRightButton() {
        if (type == TYPE_VIEW) return;

        boolean hasLocked = false;
        for (Object dayBean : dayBeans) {
            DayBean day = (DayBean) dayBean;
            if (day.isSelected()) {
                day.refreshLocked();
            }

            if (day.isLocked()) {
                hasLocked = true;
                break;
            }
        }
        backBar.setRightBtnEnable(hasLocked);
    }

    /**
     * The pool is attached only when a converter exists and returns a non-null list, but RESULT_OK
     * is sent either way.
     */
    final void submit() {
        List scopeItems = null;
        if (panelBuilder != null)
            scopeItems = panelBuilder.convertAndLog(dayBeans);

        Intent result = new Intent();
        if (scopeItems != null) {
            result.putExtra(EXTRA_RESULT, new TimePanelPool(scopeItems));
        }
        this.setResult(RESULT_OK, result);
        finish();
    }

    final void cancel() {
        this.setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }
}
