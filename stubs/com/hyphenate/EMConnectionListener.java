// Stand-in for the Hyphenate IM SDK, written from the app's calls: told when the IM connection goes up or down.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    /**
     * @param errorCode 206 when the account logged in on another device, 207 when it was removed
     */
    void onDisconnected(int errorCode);
}
