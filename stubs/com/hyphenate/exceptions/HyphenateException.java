// Stand-in for the Hyphenate IM SDK, written from the app's calls.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private int errorCode = -1;

    public HyphenateException(String message) {
        super(message);
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
