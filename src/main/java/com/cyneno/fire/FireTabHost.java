/*
 * Tab bar backed by a ViewPager. Content views and tab buttons are added with addTab. setUp then
 * attaches the pager adapter and page change listener and sizes the indicator line from the tab
 * count. setTab slides the line and notifies an optional OnPageSelectedListener. The pager, the
 * view lists and both listener helpers are built on this host.
 */
package com.cyneno.fire;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FireTabHost extends LinearLayout {
    private OnPageSelectedListener pageSelectedListener;
    private int tabWidth = 0;
    private int currentTab = 0;
    /**
     * Package-private, so other classes in this package, such as the adapter and listeners built
     * on this host, can reach the views and the pager.
     */
    List tabViews = new ArrayList();
    List tabButtons = new ArrayList();
    ViewPager viewPager;
    private ViewGroup tabLayout;
    private View tabLine;
    private ViewPager.OnPageChangeListener pageChangeListener = new TabPageChangeListener(
            this);
    private PagerAdapter pagerAdapter = new TabPagerAdapter(this);

    public FireTabHost(Context context) {
        this(context, null);
    }

    public FireTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.fire_tab_host, this, true);

        tabLayout = (ViewGroup) findViewById(R.id.tab_layout);
        tabLine = findViewById(R.id.tab_line);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    /**
     * Call once after all tabs are added. The adapter is attached here, and the line width is
     * divided by the tab count.
     */
    public void setUp() {
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        layoutTabLine();
    }

    /**
     * Sets an exact pager height and sets the width to MATCH_PARENT on the pager's LinearLayout
     * parameters.
     */
    public void setViewPagerHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        params.height = height;
        params.width = LayoutParams.MATCH_PARENT;
        viewPager.setLayoutParams(params);
        invalidate();
    }

    /**
     * Returns the laid-out height, which is 0 before the first layout pass.
     */
    public int getViewPageHeight() {
        return viewPager.getHeight();
    }

    public void addTab(View child, View tab) {
        if (child == null) {
            throw new NullPointerException("child view mustn't null.");
        }
        // The click listener gets this host and not the tab's index.
        tab.setOnClickListener(new FireTabHostClickListener(
                this));

        tabViews.add(child);
        tabLayout.addView(tab);
        tabButtons.add(tab);
    }

    /**
     * Moves the line from tabWidth*fromTab to tabWidth*toTab in 100 ms. For example, with 270 px
     * tabs, going from tab 1 to tab 3 moves it from 270 to 810. fillAfter keeps it there.
     */
    private void animateTabLine(int fromTab, int toTab) {
        int left = tabWidth * fromTab;
        int right = tabWidth * toTab;

        TranslateAnimation tlAnim = new TranslateAnimation(left, right, 0, 0);
        tlAnim.setDuration(100);
        tlAnim.setFillAfter(true);
        tlAnim.setInterpolator(new LinearInterpolator());
        tabLine.startAnimation(tlAnim);
    }

    private void layoutTabLine() {
        // Example: a 1080 px screen with 4 tabs gives tabWidth 270. If 88 dp comes to 264 px, the
        // margin is (270-264)/2 = 3, which centres the line under the first tab.
        tabWidth = (int) ((float) ScreenUtils.getScreenWidth() / (float) tabViews.size());
        int margin = (tabWidth - CommonUtils.dipToPx(getContext(), 88)) / 2;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabLine.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = margin;
        tabLine.setLayoutParams(params);
    }

    /**
     * Does not change the pager's page itself. The listener is called before currentTab is
     * updated, so getCurrTab still returns the previous tab inside the callback.
     */
    public void setTab(int tab) {
        animateTabLine(currentTab, tab);
        if (pageSelectedListener != null) {
            pageSelectedListener.onPageSelected(tab);
        }
        currentTab = tab;
    }

    public int getCurrTab() {
        return currentTab;
    }

    public View getTabView(int tab) {
        // The index must be within the tabs added, or List.get throws.
        return (View) tabViews.get(tab);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.pageSelectedListener = listener;
    }

    public interface OnPageSelectedListener {
        public void onPageSelected(int page);
    }
}
