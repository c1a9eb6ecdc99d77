package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * Passes chat page events on to the host app. An avatar click reaches the listener with the
 * clicked user's id, once that user is known to IMUserManager.
 */
public class IMViewEventManager implements EaseChatFragment.EaseChatFragmentListener {
	private static final IMViewEventManager instance = new IMViewEventManager();

	private IEaseViewEventListener listener;

	private IMViewEventManager() {}

	public static IMViewEventManager getInstance() {
		return instance;
	}

	public void setListener(IEaseViewEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAvatarClick(String username) {
		EaseUser user = IMUserManager.getInstance().getUser(username);
		if(null != listener && null != user) {
			listener.onHeadViewClick(user.getUserId());
		}
	}
}
