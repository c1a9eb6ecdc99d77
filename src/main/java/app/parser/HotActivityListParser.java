/*
 * Parses the hotActivityList array inside a response's module object into BannerItem entries of a
 * BannerList. The error code and message are always copied. The list is read only when the code is
 * 0 and both module and the array are present.
 */
package app.parser;

import com.cyneno.fire.main.banner.BannerItem;

import discover.model.BannerList;
import parse.BaseParser;
import result.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最新热点列表
 */
public class HotActivityListParser extends BaseParser {
	/** json key */
	private final String listKey = "hotActivityList";// 活动列表
	private final String imageUrlKey = "imageUrl";// 图片地址
	private final String titleKey = "title";// 活动名称
	private final String actionUrlKey = "actionUrl";// 点击后网页链接

	private BannerList result = new BannerList();

	public HotActivityListParser(String json) {
		super(json);
	}

	@Override
	public void parse() {

		result.setErrMsg(getErrorMsg());
		result.setErrorCode(getErrorCode());
		if (result.getErrorCode() == 0) {
			// Replaces the inherited json with the module object before the array lookup.
			json = getJSONObject("module");
			if (json != null) {
				JSONArray array = getJSONArray(listKey);
				JSONObject object;
				for (int i = 0; array != null && i < array.length(); i++) {
					try {
						object = array.getJSONObject(i);
						BannerItem info = parseActivity(object);
						if (info != null) {
							result.addBanner(info);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/** 解析内容 */
	private BannerItem parseActivity(JSONObject object) {

		if (object == null)
			return null;

		BannerItem banner = new BannerItem();
		// Missing fields become empty strings rather than null.
		banner.setImageUrl(object.optString(imageUrlKey, ""));
		banner.setTitle(object.optString(titleKey, ""));
		banner.setLinkUrl(object.optString(actionUrlKey, ""));
		return banner;
	}

	@Override
	public BaseResponse getResult() {
		return getHotActivityResult();
	}

	public BannerList getHotActivityResult() {
		return result;
	}
}
