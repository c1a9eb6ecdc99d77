// Stand-in for the Qiniu upload SDK, written from the app's calls.
package com.qiniu.android.storage;

public interface UpProgressHandler {

    /**
     * @param percent from 0 to 1
     */
    void progress(String key, double percent);
}
