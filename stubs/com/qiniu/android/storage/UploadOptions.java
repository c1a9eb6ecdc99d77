// Stand-in for the Qiniu upload SDK, written from the app's calls: where an upload reports progress and
// asks whether it was cancelled.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {

    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    /**
     * The parameters, mime type and CRC check are taken for the callers; the upload stand-in sends
     * none of them.
     */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
