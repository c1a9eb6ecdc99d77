package com.cyneno.fire.main;

import android.os.Bundle;

import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.main.module.InviteTypeFlag;

import app.flags.GameFlagCache;

/**
 * The invites of one home category, with the filter and sort panels. The net-bar category lists
 * its net bars instead, each opening the bar's detail with the invites at it.
 */
public class CategoryInviteActivity extends BaseFireActivity {
    private InviteListPresenter invitePresenter;
    private MilaNixListPresenter milaNixPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainHomeView and CategoryClickListener put the category type as a byte.
        int category = getIntent().getByteExtra("key.category", (byte) 0);
        // 1 is the net-bar category.
        if (category == 1) {
            setContentView(R.layout.fire_main_internet_bar_page);
            milaNixPresenter = new MilaNixListPresenter(this, getWindow().getDecorView());
            milaNixPresenter.setInviteType(category);
        } else {
            setContentView(R.layout.fire_main_invite_page);
            invitePresenter = new InviteListPresenter(this, getWindow().getDecorView());
            invitePresenter.setCategoryId(category);
        }

        BackBarView backBar = (BackBarView) findViewById(R.id.back_bar);
        InviteTypeFlag type = GameFlagCache.getInstance().getInviteType(category);
        if (type != null) {
            backBar.setTitle(type.getTitle());
        }
        backBar.setBackClickListener(new CategoryInviteCloseListener(this));
        backBar.setRightClickListener(new CategorySearchClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Both presenters registered on the EventBus when they were built.
        if (invitePresenter != null) {
            invitePresenter.unregisterEvents();
        }
        if (milaNixPresenter != null) {
            milaNixPresenter.release();
        }
        super.onDestroy();
    }
}
