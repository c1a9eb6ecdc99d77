/*
 * Receives SDK message events. New messages produce notifications only while no EaseUI activity is
 * in the foreground: each message refreshes the sender's user info and raises a notifier entry,
 * then one UnreadMessageEvent is posted for the whole batch. Read and delivery acknowledgements
 * mark each listed message, and command and change events are ignored.
 */
package com.cyneno.im;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.IMUserManager;
import com.hyphenate.easeui.controller.EaseUI;

import java.util.List;

import event.EventBus;

final class MessageListener implements EMMessageListener {
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        if (!EaseUI.getInstance().hasForegroundActivies()) {
            for (EMMessage message : messages) {
                IMUserManager.getInstance().updateUserInfo(message.getFrom(), message);
                EaseUI.getInstance().getNotifier().onNewMsg(message);

            }
            EventBus.getInstance().post(new UnreadMessageEvent());

        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            message.setAcked(true);
        }
    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> message) {
        for (EMMessage msg : message) {
            msg.setDelivered(true);
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
