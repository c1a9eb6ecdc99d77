// Stand-in for Universal Image Loader's FailReason, written from the app's calls (no served version has the
// listener shape the app implements).
package com.nostra13.universalimageloader.core.assist;

public enum FailReason {
    IO_ERROR, DECODING_ERROR, OUT_OF_MEMORY, UNKNOWN
}
