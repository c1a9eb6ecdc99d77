/*
 * Opens MyWalletActivity from the main screen's money item with no extras; unlike the history
 * item, it does not wait for milanixInfo to load.
 */
package com.cyneno.fire.milanix;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.userinfo.MyWalletActivity;

class MainWalletClickListener implements View.OnClickListener {
    private final MilanixMainActivity activity;

    MainWalletClickListener(MilanixMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyWalletActivity.class);
        activity.startActivity(intent);
    }
}
