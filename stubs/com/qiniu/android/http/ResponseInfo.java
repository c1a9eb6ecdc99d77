// Stand-in for the Qiniu upload SDK, written from the app's calls: the outcome of an upload.
package com.qiniu.android.http;

public final class ResponseInfo {

    /**
     * The HTTP status, or -1 when the upload host could not be reached and -2 when the upload was
     * cancelled.
     */
    public final int statusCode;
    /**
     * Null on success.
     */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
