/*
 * Handles MainHomeView messages on the given looper: 1 passes the attached InviteSelectionList to
 * onInviteListLoaded, 2 updates the last-update time, and other codes are ignored.
 */
package com.cyneno.fire.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyneno.fire.login.http.mode.InviteSelectionList;

class MainHomeHandler extends Handler {

    final MainHomeView owner;

    MainHomeHandler(MainHomeView m, Looper looper) {
        super(looper);
        owner = m;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // msg.obj must be an InviteSelectionList, as MainHomeCallback sends.
                owner.onInviteListLoaded((InviteSelectionList) msg.obj);
                break;
            }
            case 2:
                owner.updateLastUpdateTime();
                break;
            default:
                break;
        }
    }
}
