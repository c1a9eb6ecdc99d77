/*
 * Parses a response into an AlipaySignData object. The error code is copied first, then either the
 * error message or the "module" string as the sign, never both.
 */
package app.alipay.parse;

import app.alipay.model.AlipaySignData;
import parse.BaseParser;
import result.BaseResponse;

public class AlipaySignResponse extends BaseParser {
	private AlipaySignData signData;

	public AlipaySignResponse(String json) {
		super(json);
		signData = new AlipaySignData();
	}

	@Override
	public void parse() {
		signData.setErrorCode(getErrorCode());

		// A zero code means success. The same data object is returned by getResult and by
		// getSignData.
		if (signData.getErrorCode() != 0) {
			signData.setErrMsg(getErrorMsg());
		} else {
			String sign = getString("module");
			signData.setSign(sign);
		}
	}

	@Override
	public BaseResponse getResult() {
		return getSignData();
	}

	public AlipaySignData getSignData() {
		return signData;
	}


}
