/*
 * Full wallet detail page: a ListView inside a pull-to-refresh container. WalletDetailAdapter
 * receives the activity, a handler and the ListView. It is told to resume on every onResume and to
 * release on onDestroy. Pull-to-refresh and back clicks go to separate listener objects built with
 * this activity.
 */
package com.cyneno.fire.userinfo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

/**
 * 钱包详细页面
 */
public class MyWalletDetailActivity extends BaseFireActivity {
    private BackBarView backBar;
    private ListView walletList;
    PullToRefresh refreshView;

    public static final int defaultPage = 1;

    private Handler handler = new WalletDetailUpdateHandler(this);

    private View.OnClickListener backClickListener = new WalletDetailClickListener(this);
    
    private PullToRefresh.OnRefreshListener refreshListener =  new PullRefreshListener(this);

    WalletDetailAdapter walletAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_wallet_detail_activity);
        backBar = (BackBarView) findViewById(R.id.back_bar);
        walletList = (ListView) findViewById(R.id.wallet_page);
        refreshView = (PullToRefresh) findViewById(R.id.refresh_pool);
        backBar.setBackClickListener(backClickListener);
        // Updating is enabled before the pull listener is attached.
        refreshView.setCanUpdate(true);
        refreshView.setUpdateHandle(refreshListener);
        // The adapter is created in onCreate, so onResume and onDestroy normally find it set. The
        // null checks cover the case where it is not.
        walletAdapter = new WalletDetailAdapter(this, handler, walletList);
        walletList.setAdapter(walletAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (walletAdapter != null) {
            walletAdapter.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != walletAdapter) {
            walletAdapter.release();
        }
    }
    
    final void closePage(){
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through closePage, which only calls finish.
        closePage();
    }
}
