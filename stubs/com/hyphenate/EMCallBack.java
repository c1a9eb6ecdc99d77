// Stand-in for the Hyphenate IM SDK, written from the app's calls: the result callback of login and logout.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
