/*
 * Shows two pages of visitor lists behind a tab host and a ViewPager; page 0 uses a visitMe
 * adapter and page 1 uses the other one. Tab taps move the pager, and the pager's page listener
 * calls selectTab, which keeps the tab highlight, the current page and its loading in step.
 * currentView stays null until the first resume, which selects the page given by the
 * EXTRA_INIT_MAIN extra. Later resumes refresh that page, and pauses are forwarded to it.
 */
package com.cyneno.fire.discover.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyneno.common.ui.CommonTabHost;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;

import java.util.ArrayList;
import java.util.List;

public class VisitorActivity extends BaseFireActivity {

	private CommonTabHost tabHost;
	ViewPager viewPager;
	/**
	 * An index in this list is also the tab and pager index. The pager adapter reads the list
	 * directly, so it must be filled before setAdapter.
	 */
	List<VisitorView> views = new ArrayList<VisitorView>();

	public static final String EXTRA_INIT_MAIN = "extra.init.main";
	private int initIndex = 0;

	private VisitorView currentView;

	private CommonTabHost.OnTabChangedListener tabChangeListener = new VisitorTabChangeListener(this);

	private ViewPager.OnPageChangeListener pageChangeListener = new VisitorPageChangeListener(
			this);

	private PagerAdapter pagerAdapter = new VisitorPagerAdapter(this);

	// ================================= life cycle =========================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fire_visitor_main_activity);

		tabHost = (CommonTabHost) findViewById(R.id.tab_host);
		tabHost.setLeftClickListener(new VisitorBackClickListener(this));

		viewPager = (ViewPager) findViewById(R.id.main_view_pager);

		// tab 点击事件
		tabHost.setTabOnChangedListener(tabChangeListener);

		setupTabs();

		Intent intent = getIntent();
		// Expected to be 0 or 1; any other value makes views.get throw in selectTab on the first
		// resume.
		initIndex = intent.getIntExtra(EXTRA_INIT_MAIN, 0);

		views.add(new VisitorView(this, new VisitorListAdapter(this, true)));
		views.add(new VisitorView(this, new VisitorListAdapter(this, false)));

		viewPager.setAdapter(pagerAdapter);
		// ViewPager raises an offscreen limit below 1 to 1, so with two pages both stay attached.
		viewPager.setOffscreenPageLimit(0);
		viewPager.addOnPageChangeListener(pageChangeListener);

	}

	@Override
	protected void onResume() {
		super.onResume();

		if (this.currentView != null) {
			this.currentView.refresh();
		} else {
			// setCurrentItem reports no page change when the index equals the current one, as with
			// 0 at start, so selectTab is also called directly.
			viewPager.setCurrentItem(initIndex);
			selectTab(initIndex);

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.currentView != null) {
			this.currentView.onPause();
		}

	}

	// ================================= end life cycle======================

	private void setupTabs() {
		View tab0 = createTabView(R.string.fire_discover_visitor_visit_me);
		tab0.setSelected(true);
		tabHost.addTab(tab0);

		View tab1 = createTabView(R.string.fire_discover_visitor_i_visit);
		tab1.setSelected(false);
		tabHost.addTab(tab1);
	}

	private View createTabView(int titleResId) {
		ViewGroup tabItem = (ViewGroup) LayoutInflater.from(this).inflate(
				R.layout.fire_main_tab_item, null);

		TextView titleView = (TextView) tabItem.findViewById(R.id.title);

		titleView.setTextSize(12.0f);
		titleView.setText(titleResId);
		return tabItem;
	}

	@Override
	public void onBackPressed() {
		finishActivity();
	}

	final void finishActivity() {
		finish();
	}

	final void selectTab(int index) {
		this.tabHost.selectTab(index);
		VisitorView currentView = this.views.get(index);
		// The previous page is paused only when a different page is selected; re-selecting the
		// same page just refreshes it.
		if (this.currentView != null && this.currentView != currentView) {
			this.currentView.onPause();
		}
		currentView.refresh();
		this.currentView = currentView;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected boolean shouldInterceptTouch() {
		// True only while the first page, the visitMe list, is the current one.
		return this.currentView == this.views.get(0);
	}
}
