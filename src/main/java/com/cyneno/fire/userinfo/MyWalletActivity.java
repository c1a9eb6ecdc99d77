/*
 * Shows the user's wallet figure and a short list of recent detail entries, with buttons for
 * income, questions and more. On each resume, if the user is logged in, it shows a loading
 * indicator, resets the two loaded flags and sends two requests through RequestManager. Both
 * callbacks are built with this activity. onLoadComplete hides the indicator only once both
 * infoLoaded and detailsLoaded are true, in whichever order they are set. showDetails replaces the
 * detail rows with one view per non-null bean.
 */
package com.cyneno.fire.userinfo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.common.Logger;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.login.LoginUtils;
import app.user.request.QueryAlipayInfoTask;
import app.user.request2.WalletRequest;
import session.UserSession;

import java.util.List;

public class MyWalletActivity extends BaseFireActivity {
    private BackBarView backBar;
    TextView walletNum;
    private Button incomeButton;
    private TextView questionPool;
    private LinearLayout detailPool;
    LinearLayout moreButton;

    private final int firstPage = 1;
    private final int constantTwo = 2;
    private final String tag = "MyWalletActivity";
    private final int pageSize = 5;

    /**
     * Both flags are reset by queryData at the start of every round.
     */
    boolean detailsLoaded = false;
    boolean infoLoaded = false;

    Handler handler = new MyWalletHandler(this);

    private View.OnClickListener clickListener = new MyWalletClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_wallet_activity);
        backBar = (BackBarView) findViewById(R.id.back_bar);
        walletNum = (TextView) findViewById(R.id.wallet_num);
        incomeButton = (Button) findViewById(R.id.btn_income);
        questionPool = (TextView) findViewById(R.id.question_pool);
        detailPool = (LinearLayout) findViewById(R.id.wallet_detail_pool);
        moreButton = (LinearLayout) findViewById(R.id.btn_more);

        backBar.setBackClickListener(clickListener);
        // 为按钮设置监听器
        incomeButton.setOnClickListener(clickListener);
        questionPool.setOnClickListener(clickListener);
        moreButton.setOnClickListener(clickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryData();
    }

    private void queryData() {
        // When the login check fails, no request is sent and no loading indicator is shown.
        if (LoginUtils.checkLogin(this)) {
            showLoading("");
            // Resetting both flags before sending keeps completions from an earlier round from
            // counting toward this one.
            infoLoaded = false;
            detailsLoaded = false;
            Logger.debug(tag, "queryData - ");
            // Asks for page firstPage (1) with pageSize (5) entries.
            WalletRequest request = new WalletRequest(new WalletInfoCallback(this, this),
                    UserSession.getInstance().getUserId(), firstPage, pageSize);
            RequestManager.getInstance().execute(request);

            QueryAlipayInfoTask walletTask = new QueryAlipayInfoTask(new WalletRecordCallback(this,
                    this));
            RequestManager.getInstance().execute(walletTask);
        }
    }

    final void onLoadComplete() {
        // Called after each response; the first of the pair leaves the indicator up.
        if (infoLoaded && detailsLoaded) {
            dismissLoading();
        }
    }
    
    void showDetails(List<WalletDetailBean> beans){
        // The pool is emptied first, so each call replaces the rows rather than appending to them.
        // beans itself must be non-null.
        detailPool.removeAllViews();
        for (WalletDetailBean b : beans) {
            WalletDetailItemView itemView = createDetailView(b);
            // 不为空才添加
            if(itemView != null){
                detailPool.addView(itemView,new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }
    
    private WalletDetailItemView createDetailView(WalletDetailBean bean){
        WalletDetailItemView itemView = null;
        // A null bean yields null, and showDetails then skips it.
        if (bean != null) {
            itemView = new WalletDetailItemView(this);
            itemView.setBean(bean);
        }
        return itemView;
    }

    @Override
    public void onBackPressed() {
        // Back goes through closePage, which only finishes the activity.
        closePage();
    }
    
    final void closePage() {
        finish();
    }
}
