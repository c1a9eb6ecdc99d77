/*
 * Screen listing the user's invites. It wires a pull-to-refresh layout, a ListView and an
 * InviteListAdapter, starts a refresh when created, and asks the adapter to load data on every
 * resume.
 */
package com.cyneno.fire.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.order.send.OrderManageAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 我的约拍列表
 * */
public class MyInviteListActivity extends BaseFireActivity {
	private BackBarView backBar;
	private PullToRefresh refreshLayout;
	private ListView listView;
	
	InviteListAdapter listAdapter;
	InviteDialog dataSource;
	
	/**
	 * Listeners are created once per activity; clickListener handles both the back and the right
	 * button of the bar.
	 */
	private PullToRefresh.OnRefreshListener refreshCallback = new RefreshListener(this);
	private View.OnClickListener clickListener = new ToolbarClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new InviteItemClickListener(this);
	private OrderManageAdapter.LoadingListener loadingListener = new SendCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_invite_list_activity);
		this.backBar = (BackBarView)findViewById(R.id.back_bar);
		this.refreshLayout = (PullToRefresh)findViewById(R.id.refresh_pool);
		this.listView = (ListView)findViewById(R.id.list);
		listView.setOnItemClickListener(itemClickListener);
		this.backBar.setBackClickListener(clickListener);
		this.backBar.setRightClickListener(clickListener);
		this.refreshLayout.setUpdateHandle(refreshCallback);
		// The refresh starts before the adapter is created and attached to the list.
		this.refreshLayout.startRefresh();
		listAdapter = new InviteListAdapter(this, this.listView);
		listAdapter.setSendCallback(loadingListener);
		listView.setAdapter(listAdapter);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (listAdapter != null) {
			// Runs on each resume, including the first one right after onCreate.
			listAdapter.loadData();
		}
	}
	
	final void closePage(){
		finish();
	}
	
	@Override
	public void onBackPressed() {
		closePage();
	}

	final void updateRefreshTime(){
		// Updates the last-update label only while a refresh is running, using the current time as
		// "HH:mm", e.g. "14:05".
		if (refreshLayout.isRefreshing()) {
			SimpleDateFormat simpleDataFormat = new SimpleDateFormat("HH:mm", Locale.US);
			String timeStamp = simpleDataFormat.format(System.currentTimeMillis());
			refreshLayout.setLastUpdateText(getString(R.string.last_update, timeStamp));
		}
	}
}
