/*
 * Tab bar whose content area is a fragment's root FrameLayout rather than a pager. Callers add
 * content views and tab buttons with addTab, then call setUp to size the indicator line. setTab
 * slides the line and swaps the selected view into the content layout.
 */
package com.cyneno.fire;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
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

public class FireFragmentTabHost extends LinearLayout {
    private Fragment currentFragment;
    private FrameLayout contentLayout;
    private int tabWidth = 0;
    private int currentTab = 0;
    private List tabViews = new ArrayList();
    /**
     * Package-private, so other classes in this package can reach the tab buttons.
     */
    List tabButtons = new ArrayList();
    private ViewGroup tabLayout;
    private View tabLine;


    public FireFragmentTabHost(Context context) {
        this(context, null);
    }

    public FireFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.fire_tab_host_fragment, this, true);

        tabLayout = (ViewGroup) findViewById(R.id.tab_layout);
        tabLine = findViewById(R.id.tab_line);
    }

    public void setUp() {
        layoutTabLine();
    }

    public void addTab(View child, View tab, FragmentManager fm) {
        if (child == null) {
            throw new NullPointerException("child view mustn't null.");
        }
        // Every call looks up the fragment by id and its root view again. All tabs therefore share
        // the last FrameLayout found, and the fragment must already have a view.
        tab.setOnClickListener(new FireFragmentTabHostClickListener(this));
        currentFragment = fm.findFragmentById(R.id.fragment);
        contentLayout = (FrameLayout) currentFragment.getView();

        tabViews.add(child);
        tabLayout.addView(tab);
        tabButtons.add(tab);
    }

    /**
     * Slides the line horizontally from tabWidth*fromTab to tabWidth*toTab over 100 ms. With tabs
     * 360 px wide, going from tab 0 to tab 2 moves it from 0 to 720. fillAfter keeps it at the end
     * position.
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
        // Divides the screen width by the tab count, so this must run after every addTab call.
        // Example: 1080 px with 3 tabs gives 360. If dipToPx returns 264 for 88 dp, the margin is
        // (360-264)/2 = 48.
        tabWidth = (int) ((float) ScreenUtils.getScreenWidth() / (float) tabViews.size());
        int margin = (tabWidth - CommonUtils.dipToPx(getContext(), 88)) / 2;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabLine.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = margin;
        tabLine.setLayoutParams(params);
    }

    public void setTab(int tab) {
        animateTabLine(currentTab, tab);
        currentTab = tab;

        // Only the selected tab's view stays in the content layout. The index must be one of the
        // added tabs.
        contentLayout.removeAllViews();
        contentLayout.addView((View) tabViews.get(tab));
    }

    public int getCurrTab() {
        return currentTab;
    }

    public View getTabView(int tab) {
        return (View) tabViews.get(tab);
    }

    /**
     * Removes every child of this host, including the inflated tab strip and line. The tabViews
     * and tabButtons lists are not cleared.
     */
    public void clearTabs() {
        this.removeAllViews();
    }
}
