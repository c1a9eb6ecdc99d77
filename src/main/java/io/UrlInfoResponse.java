/*
 * Parses a share response from the JSON string in "module", copying url, title and noteMsgId into
 * the ShareInfo that getResult returns.
 */
package io;

import push.ShareInfo;

import org.json.JSONException;
import org.json.JSONObject;

import parse.BaseParser;
import result.BaseResponse;

public class UrlInfoResponse extends BaseParser {

	private static final String KEY_TITLE = "title";
	private static final String KEY_URL = "url";
	private static final String KEY_NOTE_MSG_ID = "noteMsgId";

	private ShareInfo info = new ShareInfo();

	@Override
	public BaseResponse getResult() {
		return getInfo();
	}

	public UrlInfoResponse(String data) {
		super(data);
	}

	@Override
	public void parse() {
		// A JSONException ends parsing silently, so fields set before it are kept and the rest
		// stay unset.
		try {
			String data = getString("module");
			json = new JSONObject(data);
			info.setUrl(getString(KEY_URL));
			info.setTitle(getString(KEY_TITLE));
			info.setNoteMsgId(getInt(KEY_NOTE_MSG_ID));
		} catch (JSONException e) {
		}
	}

	public ShareInfo getInfo() {
		return info;
	}
}
