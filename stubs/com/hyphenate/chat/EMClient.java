// Stand-in for the Hyphenate IM SDK, written from the app's calls: an in-memory IM client. Logging in with a
// non-empty user name and password succeeds at once and connects; callbacks run on the calling thread.
// Tests drive the connection with simulateDisconnected/simulateConnected and deliver incoming messages
// with EMChatManager.deliverIncoming.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.List;

public class EMClient {

    /**
     * Reported to login callbacks for an empty user name or password.
     */
    public static final int ERROR_EMPTY_ACCOUNT = 1;

    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final List<EMConnectionListener> connectionListeners = new ArrayList<EMConnectionListener>();
    private String currentUser;
    private String currentNick;
    private boolean connected;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void setDebugMode(boolean debugMode) {
        EMLog.debugMode = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.length() == 0 || password == null || password.length() == 0) {
            callback.onError(ERROR_EMPTY_ACCOUNT, "user name or password is empty");
            return;
        }
        synchronized (this) {
            currentUser = username;
            currentNick = null;
            connected = true;
        }
        for (EMConnectionListener listener : connectionListeners()) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    /**
     * @param unbindToken kept for the caller; there is no push token to unbind here
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            currentNick = null;
            connected = false;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    /**
     * False when nobody is logged in.
     */
    public synchronized boolean updateCurrentUserNick(String nick) {
        if (currentUser == null) {
            return false;
        }
        currentNick = nick;
        return true;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        synchronized (connectionListeners) {
            if (listener != null && !connectionListeners.contains(listener)) {
                connectionListeners.add(listener);
            }
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        synchronized (connectionListeners) {
            connectionListeners.remove(listener);
        }
    }

    /**
     * Test hook: the connection drops with the given code (206 logged in elsewhere, 207 account removed).
     */
    public void simulateDisconnected(int errorCode) {
        synchronized (this) {
            connected = false;
        }
        for (EMConnectionListener listener : connectionListeners()) {
            listener.onDisconnected(errorCode);
        }
    }

    /**
     * Test hook: the connection of the logged-in user comes back.
     */
    public void simulateConnected() {
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            connected = true;
        }
        for (EMConnectionListener listener : connectionListeners()) {
            listener.onConnected();
        }
    }

    private List<EMConnectionListener> connectionListeners() {
        synchronized (connectionListeners) {
            return new ArrayList<EMConnectionListener>(connectionListeners);
        }
    }
}
