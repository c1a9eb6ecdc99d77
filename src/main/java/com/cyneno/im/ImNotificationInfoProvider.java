package com.cyneno.im;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.IMUserManager;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.cyneno.common.StringUtils;
import com.cyneno.im.ui.ChatActivity;

/**
 * What the notification of a new chat message shows: the app name, the sender's nick with the
 * text, and a tap opens the chat with the sender.
 */
class ImNotificationInfoProvider implements EaseNotifier.EaseNotificationInfoProvider {

    private final Context context;

    ImNotificationInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getDisplayedText(EMMessage message) {
        // The nick is known once MessageListener has read the sender's info from the message.
        EaseUser user = IMUserManager.getInstance().getUser(message.getFrom());
        String name = user != null && StringUtils.isNotEmpty(user.getNick()) ? user.getNick() : message.getFrom();
        return name + ": " + message.getText();
    }

    @Override
    public String getTitle(EMMessage message) {
        return context.getString(R.string.app_name);
    }

    @Override
    public int getSmallIcon(EMMessage message) {
        return R.mipmap.default_avator;
    }

    @Override
    public Intent getLaunchIntent(EMMessage message) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", message.getFrom());
        return intent;
    }
}
