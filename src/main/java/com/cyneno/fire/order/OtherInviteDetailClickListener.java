/*
 * Single click handler for the invite detail screen, dispatching on view id to chat, book, back,
 * enable toggle, edit, delete and share. It reads inviteDetail and inviteItem from the activity
 * and checks login before chat or booking. Both of those are blocked when the invite belongs to
 * the current user. Two separate if-chains run on each click, and since the ids differ, at most
 * one branch acts.
 */
package com.cyneno.fire.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.invite.InviteActivity;
import com.cyneno.fire.login.LoginUtils;

import session.UserSession;
import util.CityRefresher;

class OtherInviteDetailClickListener implements View.OnClickListener {
    final OtherInviteDetailActivity activity;

    OtherInviteDetailClickListener(OtherInviteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_btn) {
            if (!LoginUtils.checkLogin(activity)) {
                return;
            }
            // An empty chat id on either side, or a missing detail, shows the chat-unavailable
            // toast instead of opening a chat.
            if (TextUtils.isEmpty(UserSession.getInstance().getChatId()) || activity.inviteDetail == null || TextUtils.isEmpty(activity.inviteDetail.getChatId())) {
                activity.postToastRes(R.string.fire_error_chat_null);
                return;
            }
            // The ids are compared ignoring case, so ids that differ only in case still count as
            // the user's own invite.
            if (UserSession.getInstance().getChatId().equalsIgnoreCase(activity.inviteDetail.getChatId())){
                activity.postToast(activity.getString(R.string.fire_invite_chat_self));
                return;
            }
            OrderNavigator.getInstance().openInviteChat(activity, activity.inviteDetail.getChatId(), activity.inviteItem.getNickName(),
                    activity.inviteItem.getHeadUrl(), activity.inviteItem.getUserId(), activity.inviteItem.getPropertyType(),activity.inviteDetail);

        } else if (v.getId() == R.id.book_btn) {
            if (!LoginUtils.checkLogin(activity)) {
                return;
            }
            if (activity.inviteDetail == null) {
                return;
            }
            if (UserSession.getInstance().getUserId() == activity.inviteDetail.getUserId()) {
                activity.postToast(activity.getString(R.string.fire_invite_self));
                return;
            }

            Intent intent = new Intent(activity, InviteBookActivity.class);
            intent.putExtra("extra.invite.detail.response", activity.inviteDetail);
            activity.startActivity(intent);
        } else if (v.getId() == R.id.back_btn) {
            activity.closeActivity();
        }
        //停用启用
        if (v.getId() == R.id.btn_effect) {
            int status;
            // An item with status 1 is sent 0, and any other status is sent 1. These branches use
            // inviteItem without a null check, so it must already be set.
            if (activity.inviteItem.getStatus() == 1) {
                status = 0;
            }else {
                status = 1;
            }
            activity.changeStatus(status);
        }
        //修改
        else if (v.getId() == R.id.btn_edit) {
            Intent intent = new Intent(activity, InviteActivity.class);
            intent.putExtra("extra.invite.item", activity.inviteItem);
            intent.putExtra("extra.invite.type", activity.inviteItem.getInviteTypeId());
            // false opens InviteActivity to edit the passed item rather than add a new one.
            intent.putExtra("extra.invite.is.actrion.add", false);
            activity.startActivity(intent);
        }
        //删除
        else if (v.getId() == R.id.btn_delete) {
            // The delete only happens when the dialog's confirm button runs DeleteConfirmListener.
            CityRefresher.showConfirmDialog(activity, activity.getString(R.string.fire_my_inivte_delete_commit),
                    R.string.fire_main_select_confirm, new DeleteConfirmListener(this));

        }

        //分享
        else if (v.getId() == R.id.share_btn) {
            activity.onShareClicked();
        }

    }
}
