// Stand-in for the Hyphenate IM SDK, written from the app's calls.
package com.hyphenate;

public interface EMConversationListener {

    void onCoversationUpdate();
}
