/*
 * Configures and starts the chat SDK, remembers the last user ID and password passed to login so
 * the session can be re-established, and reports unread counts. init must run first with the
 * application context. ensureLoggedIn replays the stored pair from activity onResume, and
 * LogoutCallback clears it after a successful logout.
 */
package com.cyneno.im;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.IMUserManager;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.util.EMLog;
import com.cyneno.common.Logger;
import com.cyneno.common.StringUtils;

public class IMContext {

    /**
     * 当前登录用户ID，用于重连
     */
    static String currentUserId = null;
    /**
     * 当前登录用户帐号密码，用于重连
     */
    static String currentPassword = null;

    public static final void init(final Context applicationContext) {
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(true);
        options.setMipushConfig(MI_PUSH_APP_ID, MI_PUSH_APP_KEY);
        options.setGCMNumber(GCM_SENDER_ID);
        options.setHuaweiPushAppId(HUAWEI_PUSH_APP_ID);
        options.setAutoLogin(true);
        options.setUseHttps(true);
        // Only a successful EaseUI init enables SDK debug logging and wires the providers and the
        // message listener; the map SDK init below runs either way.
        if (EaseUI.getInstance().init(applicationContext, options)) {
            EMClient.getInstance().setDebugMode(true);
            EMLog.debugMode = true;
            initEaseUi(applicationContext);
        }
        SDKInitializer.initialize(applicationContext);
    }

    /**
     * Does nothing until login has stored credentials, or after a successful logout has cleared
     * them.
     */
    public static final void ensureLoggedIn(Context context) {
        // Reads both statics once, so the emptiness check and the login call use the same pair.
        String currentUserId = IMContext.currentUserId;
        String currentPassword = IMContext.currentPassword;
        if (StringUtils.isEmpty(currentUserId) || StringUtils.isEmpty(currentPassword)) return;
        Logger.log(TAG, "userId = " + currentUserId);
        login(currentUserId, currentPassword);
    }

    public static final void login(String userId, String password) {
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(password)) return;

        // Credentials are saved before the already-connected check, so ensureLoggedIn can retry
        // with them later even when this call returns early or the SDK login fails.
        currentUserId = userId;
        currentPassword = password;
        EMClient client = EMClient.getInstance();
        // Skips the SDK login only when the SDK has a prior session, its current user is this
        // userId, and the connection is up.
        if ((client.isLoggedInBefore() && client.getCurrentUser().equals(userId)) && client.isConnected()) {
            return;
        }

        client.login(userId, password, new LoginCallback(userId, password));
    }

    private static void initEaseUi(Context context) {
        EaseUI.getInstance().setUserProfileProvider(IMUserManager.getInstance());
        ImListenerRegistry.initSettingsProvider();
        EaseUI.getInstance().getNotifier().setNotificationInfoProvider(new ImNotificationInfoProvider(context));
        ImListenerRegistry.registerMessageListener(context);
    }

    public static final void logout(LogoutListener logoutListener) {
        EMClient.getInstance().logout(true, new LogoutCallback(logoutListener));
    }

    public static final int getUnreadCount(Context context) {
        if (StringUtils.isEmpty(currentUserId) || StringUtils.isEmpty(currentPassword))
            return 0;
        // When credentials are stored but there is no SDK session, this starts a login and returns
        // 0. The count is read only once the SDK reports a prior session.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            ensureLoggedIn(context);
        } else {
            return EMClient.getInstance().chatManager().getUnreadMsgsCount();
        }
        return 0;
    }

    public static final int EVENT_CODE = 199999;
    private static final String TAG = "IMContext";
    private static final String MI_PUSH_APP_ID = "YOUR_MI_PUSH_APP_ID";
    private static final String MI_PUSH_APP_KEY = "YOUR_MI_PUSH_APP_KEY";
    private static final String HUAWEI_PUSH_APP_ID = "YOUR_HUAWEI_PUSH_APP_ID";
    private static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

}
