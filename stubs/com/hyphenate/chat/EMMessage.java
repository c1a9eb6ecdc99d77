// Stand-in for the Hyphenate IM SDK, written from the app's calls: a text message with sender, receiver,
// time, direction, delivery flags and extension attributes (the app reads "em_apns_ext" as JSON).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Direct {
        SEND, RECEIVE
    }

    private String msgId = UUID.randomUUID().toString();
    private final Direct direct;
    private final String from;
    private final String to;
    private final String text;
    private long msgTime;
    private final Map<String, Object> attributes = new HashMap<String, Object>();
    private boolean acked;
    private boolean delivered;
    private boolean unread;

    private EMMessage(Direct direct, String from, String to, String text) {
        this.direct = direct;
        this.from = from;
        this.to = to;
        this.text = text;
        this.msgTime = System.currentTimeMillis();
        this.unread = direct == Direct.RECEIVE;
    }

    /**
     * A text message from the logged-in user to the given user.
     */
    public static EMMessage createTxtSendMessage(String content, String toUser) {
        return new EMMessage(Direct.SEND, EMClient.getInstance().getCurrentUser(), toUser, content);
    }

    /**
     * A text message that the given user sent to the logged-in user; see EMChatManager.deliverIncoming.
     */
    public static EMMessage createTxtReceiveMessage(String content, String fromUser) {
        return new EMMessage(Direct.RECEIVE, fromUser, EMClient.getInstance().getCurrentUser(), content);
    }

    /**
     * The message as its receiver gets it: the same id, time, text and attributes, unread.
     */
    synchronized EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(Direct.RECEIVE, from, to, text);
        copy.msgId = msgId;
        copy.msgTime = msgTime;
        copy.attributes.putAll(attributes);
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Direct direct() {
        return direct;
    }

    /**
     * The other side of the conversation this message belongs to.
     */
    public String getPeer() {
        return direct == Direct.SEND ? to : from;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public synchronized void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public synchronized void setAttribute(String name, JSONObject value) {
        attributes.put(name, value);
    }

    public synchronized String getStringAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (value == null) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        return value.toString();
    }

    /**
     * A string attribute is parsed; an absent or unparsable one throws.
     */
    public synchronized JSONObject getJSONObjectAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value == null) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        try {
            return new JSONObject(value.toString());
        } catch (JSONException e) {
            throw new HyphenateException("attribute " + name + " is not a JSON object");
        }
    }
}
