/*
 * Reads the string in the response's "module" field as JSON, replaces the inherited json object
 * with it, and copies its noteMsgId into the NoteInfo that getResult returns.
 */
package io;

import push.NoteInfo;

import org.json.JSONException;
import org.json.JSONObject;

import parse.BaseParser;
import result.BaseResponse;

public class NoteMsgResponse extends BaseParser {

	private static final String KEY_TITLE = "title";
	private static final String KEY_URL = "url";
	private static final String KEY_NOTE_MSG_ID = "noteMsgId";

	private NoteInfo info = new NoteInfo();

	@Override
	public BaseResponse getResult() {
		return getInfo();
	}

	public NoteMsgResponse(String data) {
		super(data);
	}

	@Override
	public void parse() {
		// A JSONException ends parsing silently, leaving info at NoteInfo's defaults.
		try {
			String data = getString("module");
			json = new JSONObject(data);
			info.setNoteMsgId(getInt(KEY_NOTE_MSG_ID));
		} catch (JSONException e) {
		}
	}

	public NoteInfo getInfo() {
		return info;
	}
}
