/*
 * Screen that lists bars for an invite and returns the one the user picks. onCreate reads the
 * invite type and id from the intent, builds the adapter with them, and wires back-bar and row
 * clicks to helper listeners. onResume refreshes the adapter each time the screen comes to the
 * front. A tap on a row returns the item with RESULT_OK. A null item returns an error message with
 * code -99, and back returns RESULT_CANCELED.
 */
package com.cyneno.fire.invite.milanix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InternetBarItem;

public class InviteMilaNixSelectActivity extends BaseFireActivity {
    public static final String EXTRA_PLACE_RESULT = "key.place.result";
    public static final String EXTRA_FAILED_MSG = "key.failed.msg";

    public static final String EXTRA_INVITE_TYPE = "extra.invite.type";   //邀约类型
    public static final String EXTRA_INVITE_ID = "extra.invite.id";       //邀约ID

    final String TAG = InviteMilaNixSelectActivity.class.getSimpleName();


    private TextView backBar;
    private ListView listView;
    /**
     * Package-visible so that ItemClickListener can read rows through it.
     */
    InviteMilaNixAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    private int inviteType;       //邀约类型
    private int inviteId;         //邀约ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_invite_milanix_activity);

        // The type defaults to 1 and the id to 0 when the caller leaves them out.
        inviteType = getIntent().getIntExtra(EXTRA_INVITE_TYPE, 1);
        inviteId = getIntent().getIntExtra(EXTRA_INVITE_ID, 0);

        backBar = (TextView) findViewById(R.id.back_bar);
        listView = (ListView) findViewById(R.id.list);

        backBar.setOnClickListener(new BackClickListener(this));
        listView.setOnItemClickListener(itemClickListener);

        adapter = new InviteMilaNixAdapter(this, listView);

        adapter.setParams(inviteId, inviteType);
        listView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        if (adapter != null) adapter.refresh();
    }

    void finishWithResult(InternetBarItem item) {
        Intent result = new Intent();


        if (item != null) {
            //返回所选择的网吧事件
            result.putExtra(EXTRA_PLACE_RESULT, item);
            this.setResult(RESULT_OK, result);
        } else {
            //返回失败
            result.putExtra(EXTRA_FAILED_MSG, getString(R.string.fire_opr_error));
            // -99 is a custom result code, separate from RESULT_OK and RESULT_CANCELED, and
            // callers need to check for it on their own.
            this.setResult(-99, result);
        }
        finish();
        // Called right after finish() so the closing animation replaces the default exit
        // transition.
        this.overridePendingTransition(0, R.anim.below_top_activity_close);
    }

    final void cancel() {
        this.setResult(Activity.RESULT_CANCELED);
        finish();
        this.overridePendingTransition(0, R.anim.below_top_activity_close);
    }

    @Override
    public void onBackPressed() {
        cancel();
    }
}
