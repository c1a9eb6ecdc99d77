package com.cyneno.fire.main.im;

import com.hyphenate.EMConnectionListener;

class ConnectionListener implements EMConnectionListener {

    final MainImView owner;

    ConnectionListener(MainImView view) {
        owner = view;
    }

    @Override
    public void onDisconnected(int error) {
        // 206: logged in on another device, 207: account removed
        if (error != 207 && error != 206) {
            owner.handler.sendEmptyMessage(0);
        } else {
            owner.needReconnect = true;
        }
    }

    @Override
    public void onConnected() {
        owner.handler.sendEmptyMessage(1);
    }
}
