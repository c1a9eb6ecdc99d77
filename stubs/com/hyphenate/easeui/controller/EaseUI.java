// Stand-in for EaseUI's controller, written from the app's calls: holds the user profile and settings
// providers and the notifier, and knows whether an EaseUI activity is in the foreground.
package com.hyphenate.easeui.controller;

import android.app.Application;
import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.util.EasyUtils;

public class EaseUI {

    private static final EaseUI instance = new EaseUI();

    private Context appContext;
    private EaseUserProfileProvider userProfileProvider;
    private EaseSettingsProvider settingsProvider;
    private EaseNotifier notifier;
    private int foregroundActivities;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return instance;
    }

    /**
     * Returns false when already initialized; the foreground is watched in the Application given
     * either way.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application instanceof Application) {
            EasyUtils.watch((Application) application);
        }
        if (appContext != null) {
            return false;
        }
        appContext = application;
        notifier = new EaseNotifier(appContext);
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        userProfileProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    public void setSettingsProvider(EaseSettingsProvider provider) {
        settingsProvider = provider;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    /**
     * Called by EaseBaseActivity as it comes to the foreground or leaves it.
     */
    public synchronized void onActivityForeground(boolean foreground) {
        foregroundActivities += foreground ? 1 : -1;
    }

    public synchronized boolean hasForegroundActivies() {
        return foregroundActivities > 0;
    }

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    /**
     * Tells the notifier whether a message may raise a notification and play its sound.
     */
    public interface EaseSettingsProvider {
        boolean isMsgNotifyAllowed(EMMessage message);

        boolean isMsgSoundAllowed(EMMessage message);
    }
}
