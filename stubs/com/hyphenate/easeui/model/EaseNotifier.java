// Stand-in for EaseUI's notifier, written from the app's calls: posts a system notification for a new
// message, with the texts, icon and launch intent of the app's info provider.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;

public class EaseNotifier {

    private static final String CHANNEL_ID = "easeui.message";
    private static final int NOTIFY_ID = 341;

    private final Context appContext;
    private EaseNotificationInfoProvider infoProvider;

    public EaseNotifier(Context appContext) {
        this.appContext = appContext;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        infoProvider = provider;
    }

    /**
     * Nothing is posted when the settings provider forbids it.
     */
    public synchronized void onNewMsg(EMMessage message) {
        // Unlike EaseUI's notifier, which checks whether the app is in the foreground and also
        // vibrates and plays a tone itself, this one posts the same notification either way; a
        // missing settings provider counts as allowing both notification and sound.
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        if (settings != null && !settings.isMsgNotifyAllowed(message)) {
            return;
        }
        String title = infoProvider != null ? infoProvider.getTitle(message) : null;
        String text = infoProvider != null ? infoProvider.getDisplayedText(message) : null;
        int icon = infoProvider != null ? infoProvider.getSmallIcon(message) : 0;
        Intent intent = infoProvider != null ? infoProvider.getLaunchIntent(message) : null;
        if (intent == null) {
            intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        }

        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(appContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(appContext);
        }
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_action_chat)
                .setContentTitle(title != null ? title : message.getFrom())
                .setContentText(text != null ? text : message.getText())
                .setTicker(text != null ? text : message.getText())
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        if (settings == null || settings.isMsgSoundAllowed(message)) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }

    /**
     * What the notification of a message shows, and what it opens.
     */
    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }
}
