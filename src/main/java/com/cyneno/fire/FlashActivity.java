/*
 * Splash screen that shows a channel release icon, records whether it was launched from a video
 * notification, and after a two-second delay in the foreground runs automatic login and opens the
 * milanix main screen or the normal main screen.
 */
package com.cyneno.fire;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.cyneno.common.AppVersion;
import com.cyneno.common.ChannelHelper;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.login.LoginUtils;
import session.UserSession;

public class FlashActivity extends BaseFireActivity
{
    private static final int MSG_ENTER_APP = 1;
    /**
     * Read from the "from.video.notify" extra and passed on to gotoMain.
     */
    private boolean fromVideoNotify = false;

    /**
     * Handles the delayed MSG_ENTER_APP message on the looper of the thread that creates the
     * activity.
     */
    private Handler delayHandler = new FlashHandler(this,
            Looper.myLooper());

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_flash_layout);

        showReleaseIcon();

        fromVideoNotify = getIntent().getBooleanExtra(
                "from.video.notify", false);

        UserSession.launchState = -1;

        initAppVersion();
    }

    private void showReleaseIcon(){
        ImageView icon = (ImageView) findViewById(R.id.first_release_icon);
        // A resource id greater than 0 shows the icon. Any other value hides it without leaving
        // space for it.
        int releaseIcon = ChannelHelper.getReleaseIcon(this);
        if(releaseIcon > 0){
            icon.setImageResource(releaseIcon);
            icon.setVisibility(View.VISIBLE);
        }else {
            icon.setVisibility(View.GONE);
        }
    }

    private void initAppVersion(){
        AppVersion.init(this);
    }

    /**
     * The role is read after autoLogin. finish() takes the splash screen off the back stack.
     */
    final void enterApp()
    {
        LoginUtils.autoLogin(this, true);
        int uType = PreferenceHelper.getInt("user.role");
        // A stored role of -1 skips the milanix check and opens the main screen.
        if (uType != -1 && LoginUtils.isMilanixRole(uType)) {
            LoginUtils.gotoMilanixMain(this);
        }
        else {
            LoginUtils.gotoMain(this, fromVideoNotify);
        }
        finish();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Leaving before the delay ends cancels the pending message. onResume sends it again, so
        // the two seconds restart on each return.
        delayHandler.removeMessages(MSG_ENTER_APP);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        JPushInterface.onResume(this);
        delayHandler.sendEmptyMessageDelayed(MSG_ENTER_APP, 2000);
    }
}
