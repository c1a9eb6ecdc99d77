/*
 * Holds the analytics context in one shared instance: init stores it and starts the agent, and
 * after that trackActivity sends one event per call, labelled with the activity's simple class
 * name.
 */
package com.cyneno.umeng;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Starts the analytics and counts each activity that is created.
 */
public class UmengManager {

    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String CHANNEL = "official";
    private static final String EVENT_ACTIVITY_CREATED = "activity_created";

    private static final UmengManager instance = new UmengManager();

    /**
     * Null until init; trackActivity treats it as the only sign that init has run.
     */
    private Context context;

    private UmengManager() {
    }

    public static UmengManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        MobclickAgent.init(context, APP_KEY, CHANNEL);
    }

    /**
     * Does nothing before init.
     */
    public void trackActivity(Activity activity) {
        if (context == null) {
            return;
        }
        // The simple class name is the event label, so activities with the same name in different
        // packages are counted together.
        MobclickAgent.onEvent(context, EVENT_ACTIVITY_CREATED, activity.getClass().getSimpleName());
    }
}
