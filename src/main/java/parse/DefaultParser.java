/*
 * Parser for replies where only the error code and message matter; parse copies them into a plain
 * BaseResponse that getResult returns.
 */
package parse;

import result.BaseResponse;

/**
 * 进行默认的业务逻辑处理的解析的类
 */
public class DefaultParser extends BaseParser {

	private BaseResponse result = new BaseResponse();

	public DefaultParser(String data) {
		super(data);
	}

	@Override
	public void parse() {
		result.setErrMsg(getErrorMsg());
		result.setErrorCode(getErrorCode());
	}

	@Override
	public BaseResponse getResult() {
		return result;
	}

}
