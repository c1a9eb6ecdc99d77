// Stand-in for the Umeng analytics SDK, written from the app's calls. There is no analytics service here:
// it keeps what would be reported in memory (see getRecords) and logs it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static final List<String> records = new ArrayList<String>();
    private static boolean activityDurationTrack = true;

    public static void init(Context context, String appKey, String channel) {
        record("init:" + appKey + ":" + channel);
    }

    /**
     * False when the app counts its pages itself through onPageStart/onPageEnd.
     */
    public static void openActivityDurationTrack(boolean open) {
        activityDurationTrack = open;
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("event:" + eventId + ":" + label);
    }

    public static void onPageStart(String page) {
        record("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        record("pageEnd:" + page);
    }

    public static void onResume(Context context) {
        if (activityDurationTrack) {
            record("resume:" + context.getClass().getSimpleName());
        }
    }

    public static void onPause(Context context) {
        if (activityDurationTrack) {
            record("pause:" + context.getClass().getSimpleName());
        }
    }

    public static List<String> getRecords() {
        synchronized (records) {
            return new ArrayList<String>(records);
        }
    }

    private static void record(String entry) {
        synchronized (records) {
            records.add(entry);
        }
        Log.d(TAG, entry);
    }
}
