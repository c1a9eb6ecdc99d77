/*
 * Keeps a process-wide cache of EaseUser profiles keyed by username and serves it as the EaseUI
 * profile provider. A lookup checks the map first, then asks the registered callback and caches
 * any non-null answer. Updates come either directly or from a message's extension JSON. They reach
 * the map and the callback's save only when the user is new or its avatar or nick has changed.
 */
package com.hyphenate.easeui;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.parser.EvaluateParser;
import com.hyphenate.easeui.parser.UserInfoParser;
import com.cyneno.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class IMUserManager implements EaseUI.EaseUserProfileProvider {
	private static final IMUserManager instance = new IMUserManager();
	/**
	 * Static and unsynchronized: entries live as long as the process does.
	 */
	private static final Map userMap = new HashMap();
	
	private IEaseUICallback callback;
	private String headSuffix = null;
	
	private IMUserManager() {}
	
	public static IMUserManager getInstance() {
		return instance;
	}

	public void setCallback(IEaseUICallback callback) {
		this.callback = callback;
	}

	public void setHeadSuffix(String headSuffix) {
		this.headSuffix = headSuffix;
	}

	/**
     * 获取userInfo
     * 该接口，首先从userMap获取
     * 如果没有，则通过callback获取
     * 如果没有，则返回null
     */
    @Override
    public EaseUser getUser(String username) {
        EaseUser user = (EaseUser) userMap.get(username);
        // A callback miss is not cached, so the callback is asked again on the next lookup.
        if (user == null) {
        	if(null != callback) {
        		user = callback.getEaseUser(username);
        	}
        	if(null != user) {
        		userMap.put(username, user);
        	}        	
        }
        return user;
    }
    
	public void updateUserInfo(String username, EMMessage emMessage) {
    	UserInfoParser userInfo = new UserInfoParser(EvaluateParser.getExtraJsonObj(emMessage));
    	String headUrl = userInfo.getHeadUrl();
    	String nick = userInfo.getNick();
    	int userId = userInfo.getUserId();
		int propertyType = userInfo.getPropertyType();

    	IMUserManager.getInstance().updateUser(username, nick, headUrl, userId,propertyType);
	}

	public void updateUser(String username, String nick, String headUrl, int userid, int propertyType) {
		EaseUser user = getUser(username);
		boolean needSave = false;
		// The suffix is added before the comparison below, so a stored avatar that already carries
		// it compares equal. An empty or null URL gets no suffix.
		if(StringUtils.isNotEmpty(headUrl) && null != headSuffix) {
			headUrl = headUrl + headSuffix;
		}
		if(null == user) {
			user = new EaseUser(username);
			needSave = true;
		} else {
			// Only avatar and nick are compared, so a changed userId or propertyType alone is not
			// saved.
			needSave = !StringUtils.isEqual(user.getAvatar(), headUrl) 
					|| !StringUtils.isEqual(user.getNick(), nick);
		}
		if(needSave) {
			user.setAvatar(headUrl);
			user.setNick(nick);
			user.setUserId(userid);
			user.setPropertyType(propertyType);
			userMap.put(username, user);
			saveToDB(user);
		}
	}
	
	private void saveToDB(EaseUser user) {
		if(null != callback) {
			callback.saveEaseUser(user);
    	}
	}
}
