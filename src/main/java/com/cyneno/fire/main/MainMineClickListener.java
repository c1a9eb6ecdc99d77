/*
 * Dispatches taps on the Mine tab's rows by view id to the screen each row opens, using the
 * context of the owning view.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.invite.MyInviteListActivity;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.userinfo.MyUserInfoActivity;
import com.cyneno.fire.userinfo.MyWalletActivity;
import com.cyneno.fire.userinfo.setting.MyMilanixActivity;
import com.cyneno.fire.userinfo.setting.QuestionActivity;
import com.cyneno.fire.userinfo.setting.SettingActivity;
import com.cyneno.fire.video.VideoRecordTipActivity;

/**
 * Opens the screen of each row of the "Mine" tab. Settings opens for anybody; every other row
 * needs a login and opens the login screen without one.
 */
class MainMineClickListener implements View.OnClickListener {

    final MainMineView owner;

    MainMineClickListener(MainMineView p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.getContext();
        // Checked before the login gate; moving it below would make settings unreachable while
        // logged out.
        if (v.getId() == R.id.setting) {
            context.startActivity(new Intent(context, SettingActivity.class));
            return;
        }
        // checkLogin returns false without a login; returning here stops every row below from
        // opening.
        if (!LoginUtils.checkLogin(context)) {
            return;
        }
        // Ids not listed fall through without a default, so a tapped row with another id does
        // nothing once the login check has passed.
        switch (v.getId()) {
            case R.id.user_info_layout:
                context.startActivity(new Intent(context, MyUserInfoActivity.class));
                break;
            case R.id.my_orders:
                // Orders open through OrderNavigator instead of an intent built here.
                OrderNavigator.getInstance().openOrderManage(context, false, 6);
                break;
            case R.id.my_post:
                context.startActivity(new Intent(context, MyInviteListActivity.class));
                break;
            case R.id.my_package:
                context.startActivity(new Intent(context, MyWalletActivity.class));
                break;
            case R.id.my_milanix:
                context.startActivity(new Intent(context, MyMilanixActivity.class));
                break;
            case R.id.feedback:
                context.startActivity(new Intent(context, QuestionActivity.class));
                break;
            // The video row reuses the screen MainActivity opens after a video-audit notification.
            case R.id.my_video:
                context.startActivity(new Intent(context, VideoRecordTipActivity.class));
                break;
        }
    }
}
