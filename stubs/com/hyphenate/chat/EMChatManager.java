// Stand-in for the Hyphenate IM SDK, written from the app's calls: keeps each user's conversations in
// memory, and plays the IM server too: a sent message is kept in the sender's conversation and arrives,
// unread, in the receiver's. deliverIncoming is the hook by which a test delivers messages from a user of
// no device here to the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private final EMClient client;
    /**
     * Conversations by owner, then by the other user. Each inner map is synchronized on itself, as the
     * callers of getAllConversations expect.
     */
    private final Map<String, Map<String, EMConversation>> conversationsByOwner = new HashMap<String, Map<String, EMConversation>>();
    private final List<EMMessageListener> messageListeners = new ArrayList<EMMessageListener>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /**
     * The logged-in user's conversations, or an empty map when nobody is logged in.
     */
    public Map<String, EMConversation> getAllConversations() {
        return conversationsOf(client.getCurrentUser());
    }

    /**
     * The conversation with the given user, created empty when there is none yet.
     */
    public EMConversation getConversation(String userName) {
        return conversationOf(client.getCurrentUser(), userName);
    }

    public int getUnreadMsgsCount() {
        Map<String, EMConversation> conversations = getAllConversations();
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        synchronized (messageListeners) {
            if (listener != null && !messageListeners.contains(listener)) {
                messageListeners.add(listener);
            }
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        synchronized (messageListeners) {
            messageListeners.remove(listener);
        }
    }

    /**
     * Sends a message of the logged-in user: it is stored in the conversation with its receiver, and
     * the receiver gets it.
     */
    public void sendMessage(EMMessage message) {
        conversationOf(message.getFrom(), message.getTo()).appendMessage(message);
        message.setDelivered(true);
        receive(Collections.singletonList(message.receivedCopy()));
    }

    /**
     * Stores the changed message in place of the one with the same id.
     */
    public boolean updateMessage(EMMessage message) {
        String owner = message.direct() == EMMessage.Direct.SEND ? message.getFrom() : message.getTo();
        return conversationOf(owner, message.getPeer()).updateMessage(message);
    }

    /**
     * Test hook: delivers received messages (see EMMessage.createTxtReceiveMessage) to their receiver's
     * conversations, each one unread, then tells every message listener.
     */
    public static void deliverIncoming(EMMessage... messages) {
        EMClient.getInstance().chatManager().receive(Arrays.asList(messages));
    }

    /**
     * Stores received messages in their receivers' conversations; the message listeners are told of
     * those whose receiver is logged in.
     */
    private void receive(List<EMMessage> messages) {
        List<EMMessage> mine = new ArrayList<EMMessage>();
        for (EMMessage message : messages) {
            conversationOf(message.getTo(), message.getFrom()).appendMessage(message);
            if (client.getCurrentUser() != null && client.getCurrentUser().equals(message.getTo())) {
                mine.add(message);
            }
        }
        if (mine.isEmpty()) {
            return;
        }
        List<EMMessageListener> listeners;
        synchronized (messageListeners) {
            listeners = new ArrayList<EMMessageListener>(messageListeners);
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(new ArrayList<EMMessage>(mine));
        }
    }

    private synchronized Map<String, EMConversation> conversationsOf(String owner) {
        if (owner == null) {
            return Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>());
        }
        Map<String, EMConversation> conversations = conversationsByOwner.get(owner);
        if (conversations == null) {
            conversations = Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>());
            conversationsByOwner.put(owner, conversations);
        }
        return conversations;
    }

    private EMConversation conversationOf(String owner, String userName) {
        Map<String, EMConversation> conversations = conversationsOf(owner);
        synchronized (conversations) {
            EMConversation conversation = conversations.get(userName);
            if (conversation == null) {
                conversation = new EMConversation(userName);
                conversations.put(userName, conversation);
            }
            return conversation;
        }
    }
}
