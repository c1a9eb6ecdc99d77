package com.cyneno.fire.main.im;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.easeui.model.HttpGetNoteMsgCount;

class MainImHandler extends Handler {

    final MainImView owner;

    MainImHandler(MainImView view) {
        owner = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 0: disconnected, 1: connected, 2: unread notification count loaded
            case 0: {
                owner.showErrorLayout();
                break;
            }
            case 1: {
                owner.hideErrorLayout();
                break;
            }
            case 2: {
                HttpGetNoteMsgCount countData = (HttpGetNoteMsgCount) msg.obj;
                ((MainImView.TabItemHolder) owner.tabItems.get(1)).setUnreadCount(countData.getCount());
                break;
            }
            default: {
                break;
            }
        }
    }
}
