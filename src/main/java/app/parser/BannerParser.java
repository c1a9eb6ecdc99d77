/*
 * Reads one home banner from a response's module object into a HomeBannerData. The error code and
 * message are copied first, and the banner fields are filled only when the code is 0.
 */
package app.parser;

import discover.model.HomeBannerData;
import parse.BaseParser;
import result.BaseResponse;

public class BannerParser extends BaseParser {
	/** json key */
	private final String imageUrlKey = "imageUrl";// 图片地址
	private final String titleKey = "title";// 活动名称
	private final String actionUrlKey = "actionUrl";// 点击后网页链接
	private final String isLoginKey = "isLogin";// 是否需要登录

	private HomeBannerData result = new HomeBannerData();

	public BannerParser(String json) {
		super(json);
	}

	@Override
	public void parse() {

		result.setErrMsg(getErrorMsg());
		result.setErrorCode(getErrorCode());
		if (result.getErrorCode() == 0) {
			// Replaces the inherited json with the module object before the key lookups below run.
			json = getJSONObject("module");
			if (json != null) {
				result.setImageUrl(getString(imageUrlKey));
				result.setTitle(getString(titleKey));
				result.setLinkUrl(getString(actionUrlKey));
				int isLogin = getInt(isLoginKey, 0);// 是否需要登录
				// Visible only when isLogin is exactly 1; a missing key falls back to 0 and hides
				// it.
				result.setVisible(isLogin == 1);
			}
		}
	}

	@Override
	public BaseResponse getResult() {
		return getBannerResult();
	}

	public HomeBannerData getBannerResult() {
		return result;
	}
}
