/*
 * Lets the host app save and look up chat user profiles.
 */
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;

public interface IEaseUICallback {
	
	void saveEaseUser(EaseUser user);
	EaseUser getEaseUser(String username);
	
}
