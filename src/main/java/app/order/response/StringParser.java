/*
 * Turns a JSON reply into a StringBean: parse records the error code, then stores the error
 * message on failure or the module value as text on success, and getResult returns that bean.
 */
package app.order.response;

import com.cyneno.fire.order.http.module.StringBean;

import parse.BaseParser;
import result.BaseResponse;

public class StringParser extends BaseParser {

	private StringBean response;

	public StringParser(String jsonStr) {
		super(jsonStr);
		response = new StringBean();
	}

	@Override
	public BaseResponse getResult() {
		return getResponse();
	}

	@Override
	public void parse() {
		response.setErrorCode(getErrorCode());
		if (response.getErrorCode() != 0) {
			response.setErrMsg(getErrorMsg());
		} else {
			response.setValue(getString("module"));
		}
	}

	public StringBean getResponse() {
		return response;
	}

}
