/*
 * Applies the AccountStats held in MainMineView.stateHolder when message 1 arrives; other codes
 * are ignored.
 */
package com.cyneno.fire.main;

import android.os.Handler;
import android.os.Message;

import session.UserSession;

class MainMineHandler extends Handler {

    final MainMineView owner;

    MainMineHandler(MainMineView p) {
        owner = p;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // The order badge shows follows plus likes; for example, 3 follows and 2 likes
                // give 5. The balance is stored in UserSession before refreshBalance redraws it.
                int count = owner.stateHolder.getFollowCount()
                        + owner.stateHolder.getLikeCount();
                owner.updateOrderBadge(count);
                owner.myPost.setNextLabel("" + owner.stateHolder.getFansCount());
                UserSession.getInstance().setBalance(owner.stateHolder.getBalance());
                owner.refreshBalance();
                break;
            }
            default:
                break;
        }
    }
}
