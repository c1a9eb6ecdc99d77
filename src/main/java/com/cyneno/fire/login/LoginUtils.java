/*
 * Static entry points for the login lifecycle: logging in with a given or stored code and token,
 * retry counting, IM logout and clearing stored state, role bit checks and navigation to the login
 * or main screens. Every login goes through loginWithCredentials, which sets the session user,
 * resets retryCount and calls requestLogin. LoginCallback then fills the session and may call
 * gotoMain or gotoMilanixMain. UserSession and PreferenceHelper hold the shared state these
 * methods read and write.
 */
package com.cyneno.fire.login;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.cyneno.RequestManager;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.R;
import com.cyneno.fire.login.http.mode.InviteRecord;
import com.cyneno.fire.main.MainActivity;
import com.cyneno.fire.main.module.InviteDetail;
import com.cyneno.fire.milanix.MilanixMainActivity;
import com.cyneno.im.IMContext;
import event.BusEvent;
import event.EventBus;
import util.CityRefresher;
import session.UserSession;
import app.request.UserInfoTask;

import java.util.HashSet;
import java.util.Set;

public class LoginUtils {

	/**
	 * Read by LoginCallback.onError. It is reset for each credential login and incremented for
	 * each request.
	 */
	static int retryCount = 0;

	public static final void gotoLogin(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}

	public static final void login(Context context, InviteRecord record) {
		loginWithCredentials(context, record, true);
	}

	/**
	 * The code and title become the session's current user before the request is sent. navigateAfterLogin
	 * decides whether LoginCallback navigates after a successful response.
	 */
	public static final void loginWithCredentials(Context appContext, InviteRecord record, boolean navigateAfterLogin) {
		InviteDetail detail = new InviteDetail();
		detail.setUserId(record.getCode());
		detail.setTitle(record.getTitle());
		UserSession.setCurrentUser(detail);
		retryCount = 0;
		requestLogin(appContext, navigateAfterLogin);
		CityRefresher.refresh(appContext);
	}

	/**
	 * Uses the id and token saved in preferences. A non-positive id or a null token means there is
	 * nothing to log in with, so only the push alias is reset. The autoLogin flag becomes
	 * navigateAfterLogin.
	 */
	public static final void autoLogin(final Context context, boolean autoLogin) {
		int id = PreferenceHelper.getInt("user.id");
		String token = PreferenceHelper.getString("user.token");
		if (id > 0 && token != null) {
			InviteRecord record = new InviteRecord();
			record.setCode(id);
			record.setTitle(token);
			loginWithCredentials(context, record, autoLogin);
		} else {
			setJPushAlias(context, "", new HashSet());
		}
	}

	/**
	 * Sets the alias and tags in one call. An empty set gets the single tag all added before
	 * sending, which changes the caller's set. A null set is sent as is.
	 */
	public static void setJPushAlias(final Context context, String alias, Set<String> set) {
		if (set != null && set.size() == 0) {
			set.add("all");
		}
		JPushInterface.setAliasAndTags(context, alias, set, null);
	}

	public static final void imLogout(Context context) {
		IMContext.logout(new ImLogoutCallback(context));
	}

	public static final boolean isLoggedIn() {
		InviteDetail detail = UserSession.getInstance();
		// Logged in means the session user has a positive id, as set from a login record's code.
		return detail.getUserId() > 0;
	}
	
	public static final boolean checkLogin(Context context) {
		boolean loggedIn = true;
		if (!isLoggedIn()) {
			gotoLogin(context);
			loggedIn = false;
		}
		return loggedIn;
	}

	/**
	 * Resets the session to a blank detail and drops the stored login, clears the agreement flag
	 * and posts bus event 6.
	 */
	static final void clearLoginState() {
		UserSession.setCurrentUser(new InviteDetail());
		PreferenceHelper.putInt("user.id", 0);
		PreferenceHelper.putString("user.token", null);
		PreferenceHelper.putBoolean("agree.service.agreement", false);
		EventBus.getInstance().post(new BusEvent(6));
	}

	/**
	 * retryCount is incremented before each request, so the first request after
	 * loginWithCredentials leaves it at 1. The same context fills both LoginCallback context
	 * parameters.
	 */
	public static final void requestLogin(final Context appContext, final boolean navigateAfterLogin) {
		retryCount = (retryCount + 1);
		RequestManager.getInstance().execute(new UserInfoTask(new LoginCallback(appContext, appContext, navigateAfterLogin)));
	}
	
	/**
	 * The confirm button gets a LogoutClickListener, which shows the callback and starts the IM
	 * logout on a background thread.
	 */
	public static void showLogoutDialog(Context context, ApiCallbackListener callback) {
		CityRefresher.showConfirmDialog(context, 
				context.getString(R.string.fire_logout_dialog_content), 
				R.string.fire_dialog_title_order,
				R.string.fire_logout_dialog_sure,
				new LogoutClickListener(callback, context));
	}

	public static boolean isMilanixRole(int role) {
		// -1 has every bit set, so it is excluded explicitly. Bits are tested independently: a
		// role of 5 is both milanix (4) and member (1).
		return (role != -1) && (role & 4) == 4;
	}

	/**
	 * Example: role 3 counts as member and staff but not milanix, and role -1 counts as none of
	 * them.
	 */
	public static boolean isMemberRole(int role) {
		return (role != -1) && (role & 1) == 1;
	}

	public static boolean isStaffRole(int role) {
		return (role != -1) && (role & 2) == 2;
	}

	/**
	 * Skipped when the session role already has the milanix bit. LoginCallback sets the role to -1
	 * before calling this, so the check passes during login.
	 */
	public static synchronized void gotoMilanixMain(Context context) {
		if (!LoginUtils.isMilanixRole(UserSession.userRole)) {
			Intent intent = new Intent(context, MilanixMainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("milanix.id", UserSession.getInstance().getTicketCount());
			context.startActivity(intent);
		}
	}

	/**
	 * Skipped when the session role has the member bit. During login the role is -1, so
	 * MainActivity opens, with fromVideoNotify passed as an extra.
	 */
	public static synchronized void gotoMain(Context context, boolean fromVideoNotify) {
		if (!LoginUtils.isMemberRole(UserSession.userRole)) {
			Intent intent = new Intent(context, MainActivity.class);
			intent.putExtra("from.video.notify", fromVideoNotify);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}
	}

	/**
	 * Only the message is used, and a null message shows no toast.
	 */
	public static final void showToast(Context appContext, int errorCode, String message) {
		if (message != null) {
			CommonUtils.showShortToast(appContext, message);
		}
	}
}
