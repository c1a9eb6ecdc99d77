/*
 * Parses a result response from the JSON string in "module" into the ResultInfo that getResult
 * returns; any JSONException silently ends the parse.
 */
package io;

import push.ResultInfo;

import org.json.JSONException;
import org.json.JSONObject;

import parse.BaseParser;
import result.BaseResponse;

public class ResultResponse extends BaseParser {

	private static final String KEY_RESULT = "result";
	private static final String KEY_NOTE_MSG_ID = "noteMsgId";

	private ResultInfo data = new ResultInfo();

	@Override
	public BaseResponse getResult() {
		return getData();
	}

	public ResultResponse(String data) {
		super(data);
	}

	@Override
	public void parse() {
		try {
			String data = getString("module");
			json = new JSONObject(data);
			// Only a result of 2 counts as true; 0, 1 or 3 all give false.
			this.data.setResult(getInt(KEY_RESULT) == 2);
			this.data.setNoteMsgId(getInt(KEY_NOTE_MSG_ID));
		} catch (JSONException e) {
		}
	}

	public ResultInfo getData() {
		return data;
	}
}
