/*
 * Opens ChatActivity for the clicked conversation, passing the conversation's user name as the
 * userId extra that ChatActivity reads; a null conversation is ignored.
 */
package com.cyneno.im.ui;

import android.content.Intent;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

class ConversationClickListener implements EaseConversationListFragment.EaseConversationListItemClickListener {

    final ImMainActivity activity;

    ConversationClickListener(ImMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListItemClicked(EMConversation conversation) {
        //点击会话,启动聊天界面
        if (conversation != null) {
            activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("userId", conversation.getUserName()));
        }

    }
}
