/*
 * Turns a cashier response string into a CashierInfo. parse copies the error message and code
 * first, and only on code 0 moves the inherited json field to the module object and reads the six
 * keyed fields. getResult and getInfo return the same instance, so parse must run before either is
 * read.
 */
package app.milanix.parser;

import app.milanix.model.CashierInfo;

import parse.BaseParser;
import result.BaseResponse;

public class CashierInfoParser extends BaseParser{
	private static final String KEY_NAME = "name";
	private static final String KEY_USER_ID = "userId";
	private static final String KEY_BALANCE = "balance";
	private static final String KEY_IMAGE_URL = "imageUrl";
	private static final String KEY_MILANIX_ID = "milanixId";
	private static final String KEY_STATUS = "status";
	private CashierInfo info = new CashierInfo();
	
	
	@Override
	public BaseResponse getResult() {
		return getInfo();
	}
	public CashierInfoParser(String res) {
		super(res);
	}

	@Override
	public void parse() {
		info.setErrMsg(getErrorMsg());
		info.setErrorCode(getErrorCode());
		if(info.getErrorCode() == 0) {
			json = getJSONObject("module");
			info.setName(getString(KEY_NAME));
			info.setUserId(getInt(KEY_USER_ID));
			info.setBalance((float)getDouble(KEY_BALANCE));
			info.setImageUrl(getString(KEY_IMAGE_URL));
			info.setMilanixId(getInt(KEY_MILANIX_ID));
			info.setStatus(getByte(KEY_STATUS));
		}
	}
	public CashierInfo getInfo() {
		return info;
	}

}
