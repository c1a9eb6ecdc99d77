// Stand-in for the Qiniu upload SDK, written from the app's calls: where a resumable upload keeps its state.
package com.qiniu.android.storage;

public interface Recorder {
}
