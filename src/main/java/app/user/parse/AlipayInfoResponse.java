/*
 * Parses the Alipay info query reply into AlipayInfoData, setting the bound flag from whether a
 * module object is present.
 */
package app.user.parse;

import app.user.model.AlipayInfoData;
import parse.BaseParser;
import result.BaseResponse;

public class AlipayInfoResponse extends BaseParser {
	private AlipayInfoData data;

	private final String infoIdKey = "alipayInfoId";
	private final String userIdKey = "userId";
	private final String accountKey = "alipayAccount";
	private final String realNameKey = "alipayRealName";

	public AlipayInfoResponse(String json) {
		super(json);
		data = new AlipayInfoData();
	}

	@Override
	public void parse() {
		// Both error fields are read before json is replaced below, while it still points at the
		// top level.
		data.setErrMsg(getErrorMsg());
		data.setErrorCode(getErrorCode());

		if (data.getErrorCode() == 0) {
			// the following reads are taken from the module object
			json = getJSONObject("module");
			// On success with no module object, no account is bound, so the other fields keep
			// their defaults.
			if (json == null) {
				data.setBound(false);
			} else {
				data.setBound(true);

				data.setId(getInt(infoIdKey));
				data.setUserId(getInt(userIdKey));
				data.setAccount(getString(accountKey));
				data.setRealName(getString(realNameKey));
			}
		}
	}

	@Override
	public BaseResponse getResult() {
		return getData();
	}

	public AlipayInfoData getData() {
		return data;
	}
}
