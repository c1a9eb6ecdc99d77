// Stand-in for the Hyphenate IM SDK, written from the app's calls: debug logging that the app switches on.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {

    public static boolean debugMode = false;

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, msg);
        }
    }
}
