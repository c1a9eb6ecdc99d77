/*
 * Handles taps on UserInfoOhterActivity's back button, avatar, chat button and invite row,
 * choosing by view id. The avatar and chat taps depend on the profile the activity keeps in
 * userInfo, so they do nothing before it arrives. The chat path runs a chain of guards before it
 * opens either an invite chat carrying inviteDetail or a plain chat through OrderNavigator.
 */
package com.cyneno.fire.userinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.order.OrderNavigator;
import session.UserSession;

class OtherUserClickListener implements View.OnClickListener {

    final UserInfoOhterActivity activity;

    OtherUserClickListener(UserInfoOhterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.closePage();
                break;
            case R.id.avator:
                if (activity.userInfo != null) {
                    // The preview opens only when the profile has an image URL in getBio, the same
                    // value that showUserInfo loads into the avatar.
                    if (!TextUtils.isEmpty(activity.userInfo.getBio())) {
                        activity.showAvatar();
                    }
                }
                break;
            case R.id.chat_btn:
                if(activity.userInfo == null){
                    return;
                }
                if(!LoginUtils.checkLogin(activity)){
                    return;
                }
                // Both the viewer's chat id and the profile's getRemark value, which is used here
                // as the peer's chat id, must be present; otherwise an error toast is shown.
                if(TextUtils.isEmpty(UserSession.getInstance().getChatId()) || (activity.userInfo == null) || TextUtils.isEmpty(activity.userInfo.getRemark())){
                    activity.postToastRes(R.string.fire_error_chat_null);
                    return;
                }
                // A case-insensitive match with the viewer's own chat id blocks opening a chat
                // with oneself.
                if(UserSession.getInstance().getChatId().equalsIgnoreCase(activity.userInfo.getRemark())){
                    activity.postToast(activity.getString(R.string.fire_invite_chat_self));
                    return;
                }
                // The invite chat needs both showBook and a non-null inviteDetail; showBook
                // without a detail falls back to a plain chat.
                if(activity.showBook && (activity.inviteDetail != null)) {
                    OrderNavigator.getInstance()
                            .openInviteChat(activity, activity.userInfo.getRemark(), activity.userInfo.getName(), activity.userInfo.getBio(), activity.userId, activity.userInfo.getRank(), activity.inviteDetail);
                }else{
                    OrderNavigator.getInstance()
                            .openChat(activity, activity.userInfo.getRemark(), activity.userInfo.getName(), activity.userInfo.getBio(), activity.userId, activity.userInfo.getRank());
                }
                break;
            case R.id.invite_layout:
                // The invite list opens only for a logged-in viewer and is keyed by the activity's
                // userId.
                if (LoginUtils.checkLogin(activity)) {
                    Intent intent = new Intent(activity, UserInviteActivity.class);
                    intent.putExtra(UserInviteActivity.EXTRA_USER_ID, activity.userId);
                    activity.startActivity(intent);
                }
                break;
        }
    }

}
