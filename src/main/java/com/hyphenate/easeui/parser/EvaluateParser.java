/*
 * Reads an evaluation payload from a message's extension JSON and can write an updated isEvaluate
 * flag back into it. The constructor takes the top-level object: the body type comes from the
 * root, and the order fields come from its nested content object, with defaults for missing keys.
 * A null JSON leaves every field at its Java default and userInfo null. getExtraJsonObj is the
 * shared way to get that JSON from an EMMessage.
 */
package com.hyphenate.easeui.parser;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateParser {
	private UserInfoParser userInfo;
	
	private int fireMsgBodyType;
	private String orderId;
	private boolean isEvaluate;
	private boolean isConsumer;
	private int sex;
	private int sceneType;
	
	public EvaluateParser(JSONObject json) {
		if(null != json) {
			userInfo = new UserInfoParser(json);

			fireMsgBodyType = json.optInt("fireMsgBodyType", 0);
			JSONObject content = json.optJSONObject("content");
			if(null != content) {
				orderId = content.optString("orderId", "");
				isEvaluate = content.optBoolean("isEvaluate", true);
				sex = content.optInt("sex", 1);
				// The flag is sent as an int: only 1 counts as true, and a missing key defaults to
				// 1.
				isConsumer = content.optInt("isConsumer", 1) == 1;
				sceneType = content.optInt("sceneType", 1);
			}
		}
	}

	public int getFireMsgBodyType() {
		return fireMsgBodyType;
	}

	public String getOrderId() {
		// The literal string "null" is treated like empty, and both return "".
		return !TextUtils.isEmpty(orderId) && !orderId.equals("null") ? orderId : "";
	}

	public boolean isEvaluate() {
		return isEvaluate;
	}

	public int getSex() {
		return sex;
	}

	public int getSceneType() {
		return sceneType;
	}

	public boolean isConsumer() {
		return isConsumer;
	}
	
	public UserInfoParser getUserInfo() {
		return userInfo;
	}
	
	public void setEvaluate(boolean isEvaluate) {
		this.isEvaluate = isEvaluate;
	}

	public JSONObject writeBackToJson() {
		if(userInfo.getJson() != null) {
			try {
				// This edits in place the same JSONObject that was passed to the constructor, so
				// other holders of it see the change.
				userInfo.getJson().optJSONObject("content").put("isEvaluate", isEvaluate);
			} catch (JSONException e) {
				e.printStackTrace();
			}finally {
				Log.d("EvaluateParser", "tostring result >>> " + userInfo.getJson().toString());
			}
		}
			return userInfo.getJson();
	}

	public static JSONObject getExtraJsonObj(EMMessage message) {
		JSONObject ext = null;
		try {
		// First reads the attribute as a JSON object, then falls back to parsing its string form.
		// Any exception is printed and null is returned.
		ext = message.getJSONObjectAttribute("em_apns_ext");
			if(null == ext) {
				String userInfoString = message.getStringAttribute("em_apns_ext");
				if(!TextUtils.isEmpty(userInfoString)) {
					ext = new JSONObject(userInfoString);
				}
		}
		} catch (HyphenateException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ext;
	}
}
