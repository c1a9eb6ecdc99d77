package com.cyneno.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics settings, applied once at start-up after UmengManager.init.
 */
public class UmengConfig {

    public static void init(Context context) {
        // Pages are counted by ActivityLifecycleListener through onPageStart/onPageEnd, so the
        // automatic per-activity count is switched off.
        MobclickAgent.openActivityDurationTrack(false);
    }
}
