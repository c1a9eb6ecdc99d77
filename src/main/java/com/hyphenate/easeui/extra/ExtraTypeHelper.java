/*
 * Reads the custom body type from a message's extension JSON. It returns 0 (TYPE_NORMAL) when the
 * message, the extension or the field is missing.
 */
package com.hyphenate.easeui.extra;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.parser.EvaluateParser;

import org.json.JSONObject;

public class ExtraTypeHelper {
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_EVALUATE = 1;
	
	public static int getExtraType(EMMessage message) {
		if (null == message) {
			return 0;
		}
		JSONObject extra = EvaluateParser.getExtraJsonObj(message);
		return null != extra ? extra.optInt("fireMsgBodyType", 0) : 0;	
	}
}
