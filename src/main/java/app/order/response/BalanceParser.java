/*
 * Turns a JSON reply into a DoubleBean: parse copies the error code, then stores either the error
 * message or the numeric module value, and getResult returns that same bean.
 */
package app.order.response;

import com.cyneno.fire.order.http.module.DoubleBean;

import parse.BaseParser;
import result.BaseResponse;

public class BalanceParser extends BaseParser {

	private DoubleBean response;
	
	public BalanceParser(String jsonStr) {
		super(jsonStr);
		response = new DoubleBean();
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
			response.setValue(getDouble("module"));
		}
	}

	public DoubleBean getResponse() {
		return response;
	}
}
