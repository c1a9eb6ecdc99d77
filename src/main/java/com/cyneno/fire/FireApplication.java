/*
 * Application class that sets up app-wide services in a fixed order when the process starts:
 * screen metrics, Umeng, the auth error handler, the image cache, the database and version check,
 * IM, tokens, preferences, activity lifecycle tracking, the word filter and push messaging. It
 * keeps static references to itself and to a current activity. It also acts as the IM view event
 * listener, opening another user's profile when an avatar is tapped.
 */
package com.cyneno.fire;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.flags.FireDatabaseHelper;
import app.flags.FlagSyncManager;
import app.flags.ImUserTable;
import app.task.AuthErrorDispatcher;

import com.hyphenate.easeui.IEaseViewEventListener;
import com.hyphenate.easeui.IMUserManager;
import com.hyphenate.easeui.IMViewEventManager;
import com.cyneno.common.AppVersion;
import com.cyneno.common.Logger;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.WordFilter;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;
import com.cyneno.im.IMContext;
import com.cyneno.imagecache.ImageCacheManager;
import com.cyneno.messagepush.PushManager;
import com.cyneno.umeng.UmengConfig;
import com.cyneno.umeng.UmengManager;

public class FireApplication extends Application implements IEaseViewEventListener
{
    /**
     * Read by onHeadViewClick. While it is null, avatar taps do nothing.
     */
    public static Activity currentActivity;
    public static Application instance;
    public final static String TAG = "FireApplication";

    @Override
    public void onCreate()
    {
        super.onCreate();
        Logger.info(TAG, "FireApplication onCreate");
        instance = this;
        ScreenUtils.init(this);
        UmengManager.getInstance().init(this.getApplicationContext());
        UmengConfig.init(this);
        initErrorHandler();
        ImageCacheManager.init(this);
        initNetwork();
        initIm();
        TokenManager.getInstance();//初始化
        // Must come before the last step of onCreate, which reads the "setting.order.push"
        // preference, defaulting to true, to turn push on or off.
        PreferenceHelper.init(this);
        registerLifecycleCallbacks();
        WordFilter.setContext(this);

        /** 消息推送 **/
        PushManager.getInstance().init(this);
        //获取是否设置接单通知
        PushManager.getInstance().setPushEnabled(this, PreferenceHelper.getBoolean("setting.order.push", true));
    }

    private void initIm()
    {
        IMContext.init(this);

        // IM user lookups are answered by ImUserTable, and IM view events come back to this class.
        IMUserManager.getInstance().setCallback(ImUserTable.getInstance());
        IMViewEventManager.getInstance().setListener(this);
    }

    private void initErrorHandler()
    {
        // Authentication errors reported through AuthErrorDispatcher are handled by a
        // TokenInvalidListener bound to this application.
        AuthErrorDispatcher.setAuthHandler(new TokenInvalidListener(this));
    }

    private FireDatabaseHelper databaseHelper;

    /**
     * The database helper is kept in a field. A FlagSyncManager built on it checks the version
     * once at startup.
     */
    private void initNetwork()
    {
        databaseHelper = new FireDatabaseHelper(this);

        FlagSyncManager syncManager = new FlagSyncManager(databaseHelper);
        syncManager.checkVersion();
    }

    private void initAppVersion()
    {
        AppVersion.init(this);
    }

    private void registerLifecycleCallbacks()
    {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    /**
     * The profile is started from the current activity rather than from the application context.
     * The user id is passed under "extra.other.userid".
     */
    @Override
    public void onHeadViewClick(int uid)
    {
        Intent intent = new Intent(FireApplication.this, UserInfoOhterActivity.class);
        intent.putExtra("extra.other.userid", uid);
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
        }
    }

    CommonDialog tokenInvalidDialog;
}
