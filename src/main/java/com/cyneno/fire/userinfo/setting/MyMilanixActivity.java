/*
 * Screen with a pull-to-refresh list of netbar entries. onCreate builds the views, then
 * loadNetbars shows the loading dialog and runs a MilanixRequest through RequestManager with a
 * MilanixCallback that receives the activity and loadingDialog. showNetbars hands the result's
 * items to the adapter, and updateTime writes the last update label.
 */
package com.cyneno.fire.userinfo.setting;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.cyneno.RequestManager;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import app.model.milanix.MilanixInfoList;
import app.request.milanix.MilanixRequest;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 我的网吧界面
 */
public class MyMilanixActivity extends BaseFireActivity {

	private final static int MSG_UPDATE_TIME = 1;
	private final static int MSG_REFRESH = 2;

	private BackBarView backBar;
	private PullToRefresh refreshView;
	private ListView listView;

	MilanixAdapter adapter;

	private PullToRefresh.OnRefreshListener refreshHandle = new RefreshListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_setting_my_milanix);

		// initViews must run first because showNetbars writes into the adapter it creates.
		initViews();

		// 获取网吧列表
		loadNetbars();
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setBackClickListener(new MilanixBackClickListener(this));
		refreshView = (PullToRefresh) findViewById(R.id.refresh_pool);
		refreshView.setUpdateHandle(refreshHandle);
		listView = (ListView) findViewById(R.id.list);
		adapter = new MilanixAdapter(this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new MilanixItemClickListener(this));
	}

	final void updateTime() {
		// 24-hour HH:mm in Locale.US, so 2:05 pm reads 14:05 whatever the device language.
		String time = new SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis());
		refreshView.setLastUpdateText(getString(R.string.last_update, time));
	}

	final void loadNetbars() {
		// The loading dialog is shown here and passed to the callback together with the request.
		showLoading("");
		MilanixRequest request = new MilanixRequest(new MilanixCallback(this, this, loadingDialog));
		RequestManager.getInstance().execute(request);
	}

	Handler handler = new MilanixHandler(this);
	
	void showNetbars(MilanixInfoList milanixInfoList) {
		adapter.setData(milanixInfoList.getItems());
	}

}
