/*
 * Handles the response to the request built in LoginUtils.requestLogin. A successful
 * InternetBarInfo is copied field by field into the session's InviteDetail. Then IM login, the IM
 * user cache, the push alias and the stored role are updated, and the app may move to one of two
 * main screens. The role is set to -1 before navigation and restored after it, because gotoMain
 * and gotoMilanixMain read UserSession.userRole. An error starts a retry thread while
 * LoginUtils.retryCount allows it.
 */
package com.cyneno.fire.login;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.IMUserManager;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.login.http.mode.InternetBarInfo;
import com.cyneno.fire.main.module.InviteDetail;
import com.cyneno.im.IMContext;
import event.BusEvent;
import event.EventBus;
import session.UserSession;
import app.request.LoginAwareCallback;
import result.BaseResponse;

final class LoginCallback extends LoginAwareCallback {

	LoginCallback(final Context context, final Context appContext, final boolean navigateAfterLogin) {
		super(context);
		this.appContext = appContext;
		this.navigateAfterLogin = navigateAfterLogin;
	}
	
	@Override
	public void onError(int errCode, String errMsg) {
		// retryCount is reset to 0 by loginWithCredentials and raised by each requestLogin. A
		// retry thread therefore starts only while 5 or fewer requests have been made since the
		// last credential login.
		if (LoginUtils.retryCount <= 5) {
			new Thread(new RetryLoginRunnable(this)).start();
		}
	}

	@Override
	public void onSuccess(BaseResponse response) {
		handleLoginResponse((InternetBarInfo) response);
	}

	public void handleLoginResponse(final InternetBarInfo info) {
		// A null info or a nonzero error code leaves the session, IM and navigation untouched.
		if (info != null && info.getErrorCode() == 0) {
			// Set to -1 first so the role checks in gotoMain and gotoMilanixMain let navigation
			// happen. The real role is stored only after navigation.
			UserSession.userRole = -1;

			InviteDetail detail = UserSession.getInstance();
			detail.setNickName(info.getAddress());
			detail.setContact(info.getPhone());
			detail.setChatPassword(info.getImageUrl());
			detail.setAvatar(info.getName());
			detail.setLevel(info.getLevel());
			detail.setSex(info.getStatus());
			detail.setPhotoItems(info.getPictures());
			detail.setTag(info.getDistance());
			detail.setVideoUrl(info.getOpenTime());
			detail.setVideoStatus(info.getPrice());
			detail.setVideoThumb(info.getArea());
			detail.setVideoItems(info.getTags());
			detail.setSummary(info.getDescription());
			detail.setDetail(info.getCity());
			detail.setVisitCount(info.getScore());
			detail.setRank(info.getRating());
			detail.setPhone(info.getCover());
			detail.setTicketCount(info.getTotal());
			detail.setPageIndex(info.getCount());

			PreferenceHelper.putInt("user.role", detail.getRole());
			// Logs into IM with the same two values just stored as contact and chat password.
			IMContext.login(info.getPhone(), info.getImageUrl());
			
			IMUserManager.getInstance().updateUser(detail.getChatId(),
					detail.getNickName(), detail.getAvatar(), detail.getUserId(), detail.getPageIndex());
			EMClient.getInstance().updateCurrentUserNick(detail.getNickName()); //更新当前用户的nickname
			 
			// The alias is the user id as text. The null tag set passes through setJPushAlias
			// unchanged.
			LoginUtils.setJPushAlias(appContext, "" + detail.getUserId(), null);
			if (navigateAfterLogin) {
				// Chooses the screen from the newly stored role: a role with bit 4 goes to the
				// milanix main screen, and any other role goes to MainActivity.
				if (LoginUtils.isMilanixRole(detail.getRole())) {
					LoginUtils.gotoMilanixMain(appContext);
				} else {
					LoginUtils.gotoMain(appContext, false);
				}
			}

			// With the real role restored, later gotoMain or gotoMilanixMain calls are skipped for
			// a user who already holds the matching bit.
			UserSession.userRole = UserSession.getInstance().getRole();
			EventBus.getInstance().post(new BusEvent(1));
		}
	}

	final Context appContext;
	final boolean navigateAfterLogin;
}
