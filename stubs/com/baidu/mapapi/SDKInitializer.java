// Stand-in for the Baidu map SDK, written from the app's calls. There is no map engine to set up here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
