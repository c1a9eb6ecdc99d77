package com.cyneno.messagepush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the push service and switches the order push on or off. The setting itself is kept in
 * the "setting.order.push" preference by the callers.
 */
public class PushManager {

    private static final PushManager instance = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        JPushInterface.init(context);
    }

    public void setPushEnabled(Context context, boolean enabled) {
        if (enabled) {
            JPushInterface.resumePush(context);
        } else {
            JPushInterface.stopPush(context);
        }
    }
}
