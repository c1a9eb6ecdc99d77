/*
 * Plain holder for one notification message: server id, read flag, target id, type code, title
 * text, an extra JSON string whose layout depends on the type, and a send time.
 */
package com.cyneno.fire.notification;

/**
 * 通知消息
 */
public class NotificationData {

    //订单通知
    public static final int TYPE_ORDER = 1;
    //视频录制
    public static final int TYPE_VIDEO_RECORD = 2;
    //web页
    public static final int TYPE_WEB = 3;
    //我的钱包页面
    public static final int TYPE_WALLET = 4;
    //网吧信息页
    public static final int TYPE_MILANIX = 5;
    /**
     * No constant has code 6; a type with no case in NotificationItem's action switch only shows a
     * toast.
     */
    public static final int TYPE_EVALUATE = 7;

    private int notificationId;
    /**
     * Set locally on tap and on mark-all; set back to false when a single read request fails.
     */
    private boolean isRead;

    private int targetId;
    private int type;

    private String title;
    /**
     * For order, web and evaluate types this JSON is parsed when the row is tapped; evaluate rows
     * also parse it when bound.
     */
    private String extraData;

    /**
     * Milliseconds since the epoch, since the row passes it straight to new Date.
     */
    private long sendTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
