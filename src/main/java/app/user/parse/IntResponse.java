/*
 * Parses a reply whose "module" field is an integer into ModuleIdData. On a non-zero error code
 * the value is not read and stays 0.
 */
package app.user.parse;

import app.user.model.ModuleIdData;
import parse.BaseParser;
import result.BaseResponse;

public class IntResponse extends BaseParser {
	private ModuleIdData data;

	public IntResponse(String json) {
		super(json);
		data = new ModuleIdData();
	}

	@Override
	public void parse() {
		data.setErrMsg(getErrorMsg());
		data.setErrorCode(getErrorCode());

		if (data.getErrorCode() == 0) {
			int value = getInt("module");
			data.setValue(value);
		}
	}

	@Override
	public BaseResponse getResult() {
		return getData();
	}

	public ModuleIdData getData() {
		return data;
	}
}
