// Stand-in for the Hyphenate IM SDK, written from the app's calls: whether the app is in the foreground and
// which activity is on top, taken from the activity lifecycle that EaseUI.init starts watching.
package com.hyphenate.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class EasyUtils {

    private static Application watched;
    private static int startedCount;
    private static String topActivityName;

    /**
     * Watches the given Application; a new one (a new process) starts with no activity started.
     */
    public static synchronized void watch(Application application) {
        if (watched == application) {
            return;
        }
        watched = application;
        startedCount = 0;
        topActivityName = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivityName = activity.getClass().getName();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static boolean isAppRunningForeground(Context context) {
        return startedCount > 0;
    }

    /**
     * The class name of the activity resumed last, or "" before any.
     */
    public static String getTopActivityName(Context context) {
        return topActivityName != null ? topActivityName : "";
    }
}
