/*
 * Parses the unread-count reply into HttpGetNoteMsgCount. The error fields are always copied. When
 * the code is 0, the integer module becomes the count. If module is missing or not an int, the
 * exception is printed and the count stays unset.
 */
package com.hyphenate.easeui.parser;

import com.hyphenate.easeui.model.HttpGetNoteMsgCount;

import parse.BaseParser;

import org.json.JSONException;

public class GetNoteMsgCountParser extends BaseParser {
	private HttpGetNoteMsgCount result;

	public GetNoteMsgCountParser(String jsonString) {
		super(jsonString);
		result = new HttpGetNoteMsgCount();
	}

	@Override
	public void parse() {
		result.setErrMsg(getErrorMsg());
		result.setErrorCode(getErrorCode());

		if (result.getErrorCode() == 0) {
			try {
				result.setCount(json.getInt("module"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public HttpGetNoteMsgCount getResult() {
		return result;
	}

}
