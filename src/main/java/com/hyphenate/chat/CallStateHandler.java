/*
 * Applies call-state changes on the given looper's thread: each message carries a state and error
 * pair, which is first dispatched and then handled by the call manager.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hyphenate.util.EMLog;

import r.CallStatePair;

class CallStateHandler extends Handler {
    final EMCallManager callManager;

    CallStateHandler(EMCallManager callManager, Looper mainLooper) {
        super(mainLooper);
        this.callManager = callManager;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a CallStatePair holding a CallState and a CallError, or these casts
        // throw ClassCastException.
        CallStatePair pair = (CallStatePair) msg.obj;
        EMCallStateChangeListener.CallState state = (EMCallStateChangeListener.CallState) pair.state;
        EMCallStateChangeListener.CallError error = (EMCallStateChangeListener.CallError) pair.error;
        EMLog.d("EMCallManager", "stateChangeHandler handleMessage BEGIN ---- state:" + state);
        // Dispatch runs before the manager's own state handling.
        EMCallManager.dispatchCallState(callManager, state, error);
        callManager.handleCallStateChange(state, error);
        EMLog.d("EMCallManager", "stateChangeHandler handleMessage  END  ----");
    }
}
