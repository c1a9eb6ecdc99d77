package com.cyneno.fire.main.im;

import android.content.Intent;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.cyneno.im.ui.ChatActivity;

class ConversationClickListener implements EaseConversationListFragment.EaseConversationListItemClickListener {

    final MainImView owner;

    ConversationClickListener(MainImView view) {
        owner = view;
    }

    @Override
    public void onListItemClicked(EMConversation conversation) {
        if (conversation != null) {

            owner.getActivity().startActivity(new Intent(owner.getActivity(), ChatActivity.class).putExtra("userId", conversation.getUserName()));
        }

    }
}
