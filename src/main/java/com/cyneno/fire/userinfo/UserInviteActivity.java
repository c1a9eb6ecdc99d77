/*
 * Lists the invites of the user whose id arrives in EXTRA_USER_ID. onCreate wires up the list, the
 * adapter and the row-click listener, then loadInvites starts a MyInviteListTask with a
 * UserInviteCallback. handler, through InviteListHandler, applies the results to the adapter and
 * hides the loading indicator, and tapping a row opens its detail.
 */
package com.cyneno.fire.userinfo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.cyneno.RequestManager;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.main.InviteListAdapter;
import invite.request.MyInviteListTask;

public class UserInviteActivity extends BaseFireActivity {

    public static final String EXTRA_USER_ID = "extra.user.id";
    private int userId;
    private BackBarView backBar;
    private ListView dataList;

    InviteListAdapter inviteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_user_invite_list_activity);
        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        backBar = (BackBarView) findViewById(R.id.back_bar);
        dataList = (ListView) findViewById(R.id.data_list);
        backBar.setBackClickListener(clickListener);
        inviteAdapter = new InviteListAdapter(this);
        // Load-more is disabled; loadInvites sends a single request, and this page has no paging.
        inviteAdapter.setLoadMoreEnabled(false);
        dataList.setAdapter(inviteAdapter);
        inviteAdapter.bindListView(dataList);
        dataList.setOnItemClickListener(new InviteItemClickListener(this));
        loadInvites();
    }

    Handler handler = new InviteListHandler(this);

    private final int firstMode = 1, secondMode = 2;

    private void loadInvites() {
        // A missing id leaves 0, so no request is sent and no loading indicator is shown.
        if (userId != 0) {
            showLoading("");
            MyInviteListTask task = new MyInviteListTask(new UserInviteCallback(this, this), userId);
            RequestManager.getInstance().execute(task);
        }
    }

    /**
     * Initialized before onCreate runs, so the back bar gets a non-null listener.
     */
    private View.OnClickListener clickListener = new UserInviteClickListener(this);

    final void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

}
