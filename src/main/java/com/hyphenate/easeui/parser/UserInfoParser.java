/*
 * Wraps a message's extension JSON and reads profile fields. A null JSON, a missing key or the
 * literal string "null" yields null or a numeric default.
 */
package com.hyphenate.easeui.parser;

import org.json.JSONObject;

public class UserInfoParser {
	private JSONObject json;
	
	public UserInfoParser(JSONObject json) {
		this.json = json;
	}
	
	public String getNick() {
		String nick = null;
		if(null != json) {
			nick = json.optString("nickName", null);
			if(nick != null && nick.equals("null")) {
				nick = null;
			}
		}
		return nick;
	}
	
	public String getHeadUrl() {
		String headUrl = null;
		if(null != json) {
			headUrl = json.optString("headUrl", null);
			if(headUrl != null && headUrl.equals("null")) {
				headUrl = null;
			}
		}
		return headUrl;
	}
	public int getUserId() {
		// Read as a long and narrowed to int; a missing key or a null JSON gives -1.
		return null != json ? (int)json.optLong("userId", -1) : -1;
	}

	public int getPropertyType(){
       // A missing key gives 0, but a null JSON gives -1.
       return null != json ? json.optInt("propertyType",0) : -1;
    }
	
	public JSONObject getJson() {
		return json;
	}
}
