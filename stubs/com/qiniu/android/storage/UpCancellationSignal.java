// Stand-in for the Qiniu upload SDK, written from the app's calls.
package com.qiniu.android.storage;

public interface UpCancellationSignal {

    boolean isCancelled();
}
