/*
 * Attaches the single shared MessageListener to the SDK chat manager and installs a new
 * ImSettingsProvider into EaseUI; IMContext calls both during EaseUI setup.
 */
package com.cyneno.im;

import android.content.Context;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.controller.EaseUI;

public class ImListenerRegistry {

    public static void registerMessageListener(Context context) {
        addMessageListener(context, messageListener);
    }

    /**
     * Static, so every registration passes this same listener object.
     */
    private static final EMMessageListener messageListener = new MessageListener();

    public static void addMessageListener(Context context, EMMessageListener messageListener) {
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public static void initSettingsProvider() {
        EaseUI.getInstance().setSettingsProvider(new ImSettingsProvider());
    }

}
