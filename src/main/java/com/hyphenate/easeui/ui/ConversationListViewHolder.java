/*
 * Shows the IM client's local conversations as a list, newest first by the time of each
 * conversation's last message. The constructor inflates the layout and finds the list widget, and
 * setUpView must then be called once to load the data, hand the list to the widget and attach the
 * click and touch listeners. Later, refresh posts a message to the handler, and the handler
 * refills or empties conversationList in place and asks the widget to redraw. A conversation
 * update from the SDK listener asks for a full reload.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.EMConversationListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.cyneno.common.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ConversationListViewHolder {

	private View rootView;
    EaseConversationList conversationListView;
	private static final int MSG_REFRESH = 1;
	private static final int MSG_REFLASH_UN_LOGIN = 2;
	Activity mContext;    
    
    /**
     * Filled by setUpView, passed to the widget in init, then cleared and refilled by the handler
     * before each widget refresh.
     */
    List conversationList = new ArrayList();
	EaseConversationListFragment.EaseConversationListItemClickListener listItemClickListener;
	protected EMConversationListener convListener = new EMConversationListener() {
	    @Override
        public void onCoversationUpdate() {
            refresh(true);
        }
	};
	public ConversationListViewHolder(Activity context) {
		mContext = context;
		rootView = LayoutInflater.from(mContext).inflate(R.layout.fire_im_main_session, null);
		conversationListView = (EaseConversationList) getView().findViewById(R.id.list);
	}
	
	/**
	 * Call once after construction: a second call would add every conversation again and register
	 * the listeners again.
	 */
	public void setUpView() {
	    conversationList.addAll(loadConversationList());
	    conversationListView.init(conversationList);
	    conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if(listItemClickListener != null){
                    // The widget's item at the tapped position is cast to EMConversation before it
                    // is passed to the registered listener.
                    EMConversation conversation = (EMConversation)conversationListView.getItem(position);
                    listItemClickListener.onListItemClicked(conversation);
                }
            }
        });
	    conversationListView.setOnTouchListener(new View.OnTouchListener(){

	        @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard on every touch, and returns false so the list still gets the
                // event for scrolling and clicks.
                CommonUtils.hideSoftKeyboard(mContext);
                return false;
            }
	    });
	}
	
	public void setConversationListItemClickListener(EaseConversationListFragment.EaseConversationListItemClickListener listItemClickListener){
	    this.listItemClickListener = listItemClickListener;
	}
	
	/**
	 * Only conversations with at least one message are kept, and they come back sorted newest
	 * first as a plain list.
	 */
	protected List loadConversationList(){
        // 获取所有会话
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        /**
         * 保证Conversation在Sort过程中最后一条消息的时间不变 
         */
        List <Pair <Long,EMConversation>> sortList = new ArrayList <Pair<Long,EMConversation>>();
        // The map is iterated while holding its monitor, so this loop excludes any other code that
        // synchronizes on the same map.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    // The sort key is read once per conversation here, so the comparator compares
                    // fixed Long values instead of reading the conversations again.
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting throws, the trace is printed and the list keeps the map's iteration order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        List <EMConversation> list = new ArrayList<EMConversation>();
        for (Pair <Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }
	
	private void sortConversationByLastChatTime(List <Pair <Long, EMConversation>> conversationList) {
        // Sorts in descending order: for times 100 and 200, compare(100, 200) returns 1, so the
        // conversation at 200 comes first.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair <Long, EMConversation> con1, final Pair <Long, EMConversation> con2) {

                if(con1.first.longValue() == con2.first.longValue()){
                    return 0;
                }else if(con2.first > con1.first){
                    return 1;
                }else {
                    return -1;
                }
            }

        });
    }
	
	/**
	 * A pending message of the other kind is cancelled, so the last call wins. The hasMessages
	 * check merges repeated calls: three calls with true before the handler runs give one reload.
	 */
	public void refresh(boolean needLogin) {
        if(needLogin) {
            handler.removeMessages(MSG_REFLASH_UN_LOGIN);
            if (!handler.hasMessages(MSG_REFRESH)) {
                handler.sendEmptyMessage(MSG_REFRESH);
            }
        } else {
            handler.removeMessages(MSG_REFRESH);
            if (!handler.hasMessages(MSG_REFLASH_UN_LOGIN)) {
                handler.sendEmptyMessage(MSG_REFLASH_UN_LOGIN);
            }
        }
    }
	
	public View getView() {
		return rootView;
	}
	
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that built this holder, and list changes happen there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
            case MSG_REFRESH : 
                {
                    conversationList.clear();
                    conversationList.addAll(loadConversationList());
                    conversationListView.refresh();
                }
                break;
            case MSG_REFLASH_UN_LOGIN : 
                {
                    conversationList.clear();
                    // Adds nothing, so the list stays empty and the widget shows no conversations.
                    conversationList.addAll(new ArrayList());
                    conversationListView.refresh();
                }
                break;

            default:
                break;
            }
        }
    };

}
