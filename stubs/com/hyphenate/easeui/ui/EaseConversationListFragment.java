// Stand-in for EaseUI's conversation list page, written from the app's calls: a support Fragment listing the
// logged-in user's non-empty conversations, newest first; a click goes to the item click listener.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EaseConversationListFragment extends Fragment {

    private final List<EMConversation> conversations = new ArrayList<EMConversation>();
    private EaseConversationList listView;
    private EaseConversationListItemClickListener itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new EaseConversationList(inflater.getContext());
        listView.init(conversations);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClicked((EMConversation) listView.getItem(position));
                }
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Rebuilds the list at once on the calling thread; EaseUI's fragment instead posts a refresh
     * message to its handler.
     */
    public void refresh() {
        conversations.clear();
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        synchronized (all) {
            for (EMConversation conversation : all.values()) {
                if (conversation.getLastMessage() != null) {
                    conversations.add(conversation);
                }
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long timeA = a.getLastMessage().getMsgTime();
                long timeB = b.getLastMessage().getMsgTime();
                return timeA == timeB ? 0 : (timeB > timeA ? 1 : -1);
            }
        });
        if (listView != null) {
            listView.refresh();
        }
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }
}
