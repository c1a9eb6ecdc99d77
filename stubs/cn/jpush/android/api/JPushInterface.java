// Stand-in for the JPush SDK, written from the app's calls. There is no push service here: it keeps the
// state the app sets (alias, tags, stopped or not) in memory, and deliverNotification sends the broadcast
// that a pushed notification would, so the app's receiver handles it. The action names are the ones the
// manifest lists for that receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_EXTRA = "cn.jpush.android.api.extra.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.api.extra.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.api.extra.NOTIFICATION_TITLE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.api.extra.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.api.extra.CONNECTION_CHANGE";

    private static boolean initialized;
    private static boolean stopped;
    private static String alias;
    private static Set<String> tags = new HashSet<String>();
    private static int nextNotificationId = 1;

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * A null alias or null tags leave the stored value as it is.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            if (alias != null) {
                JPushInterface.alias = alias;
            }
            if (tags != null) {
                JPushInterface.tags = new HashSet<String>(tags);
            }
        }
        if (callback != null) {
            callback.gotResult(0, getAlias(), getTags());
        }
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return new HashSet<String>(tags);
    }

    /**
     * Test hook: a notification with the given text and extras JSON arrives (opened false) or is
     * tapped (opened true). Nothing arrives while push is stopped or not initialized; returns whether
     * the broadcast was sent.
     */
    public static boolean deliverNotification(Context context, String title, String alert, String extrasJson, boolean opened) {
        int id;
        synchronized (JPushInterface.class) {
            if (!initialized || stopped) {
                return false;
            }
            id = nextNotificationId++;
        }
        Intent intent = new Intent(opened ? ACTION_NOTIFICATION_OPENED : ACTION_NOTIFICATION_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, alert);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        intent.putExtra(EXTRA_NOTIFICATION_ID, id);
        context.sendBroadcast(intent);
        return true;
    }
}
