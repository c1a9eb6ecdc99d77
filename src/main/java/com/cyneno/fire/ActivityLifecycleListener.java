/*
 * Feeds activity lifecycle events into analytics and keeps the application's current-activity
 * field, which is set on resume and cleared on pause. While no user is logged in, any screen other
 * than FlashActivity tries an automatic login each time it resumes.
 */
package com.cyneno.fire;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.cyneno.common.Logger;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.umeng.UmengManager;

class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
	final FireApplication application;
	
	ActivityLifecycleListener(FireApplication application) {
		this.application = application;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		UmengManager.getInstance().trackActivity(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// The page start and session resume pair with the page end and session pause in
		// onActivityPaused, keyed by the same simple class name.
		MobclickAgent.onPageStart(activity.getClass().getSimpleName());
		MobclickAgent.onResume(activity);
		if (!(activity instanceof FlashActivity)) {
			if (!LoginUtils.isLoggedIn()) {
				LoginUtils.autoLogin(activity, false);
			}
		}
		Logger.log("activitySet", "activity setted - " + activity);
		FireApplication.currentActivity = activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
		MobclickAgent.onPause(activity);
		Logger.log("activitySet", "activity unsetted - " + activity);
		// Cleared on every pause; the next screen's resume sets it again, so it is non-null only
		// while a screen is resumed.
		FireApplication.currentActivity = null;
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
