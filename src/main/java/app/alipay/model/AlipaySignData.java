/*
 * Holds a sign string read from a server response, alongside the inherited error fields.
 */
package app.alipay.model;

import result.BaseResponse;

public class AlipaySignData extends BaseResponse {
	private String sign;

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getSign() {
		return sign;
	}
}
