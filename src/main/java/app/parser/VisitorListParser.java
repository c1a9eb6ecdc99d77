/*
 * Parses the vistUserDTOs array inside a response's module object into VisitorInfo entries of a
 * VisitorList. The error code and message are copied first. Entries are read only when the code is
 * 0 and module is present. Each element is mapped by parseVisitor, and elements that cannot be
 * read as JSON objects are skipped without ending the loop.
 */
package app.parser;

import com.cyneno.fire.discover.visitor.VisitorInfo;

import discover.model.VisitorList;
import parse.BaseParser;
import result.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 访客模块数据解析
 */
public class VisitorListParser extends BaseParser {
	/** json key */
	private final String listKey = "vistUserDTOs";// 列表
	private final String userIdKey = "userId";// userid
	private final String nickKey = "nick";// 昵称
	private final String sexKey = "sex";// 性别
	private final String headImageKey = "headImage";// 头像地址
	private final String visitTimeKey = "visitTime";// 访问时间
	private final String distanceKey = "distance";// 距离
	private final String releaseNumKey = "releaseNum";// 被约数

	private VisitorList result = new VisitorList();

	public VisitorListParser(String json) {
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
						VisitorInfo info = parseVisitor(object);
						if (info != null) {
							result.addVisitor(info);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/** 解析内容 */
	private VisitorInfo parseVisitor(JSONObject object) {

		if (object == null)
			return null;

		VisitorInfo visitor = new VisitorInfo();
		visitor.setUserId(object.optInt(userIdKey));// userid
		visitor.setName(object.optString(headImageKey, ""));// 头像Url
		visitor.setSex(object.optInt(sexKey, 1));// 性别
		visitor.setNickName(object.optString(nickKey, ""));// 昵称
		visitor.setInviteNum(object.optInt(releaseNumKey, 0));// 被约数
		visitor.setDistance(object.optInt(distanceKey, 0));// 距离
		// visitTime is read as a long and defaults to 0 when absent; the other numbers also
		// default to 0 except sex, which defaults to 1.
		visitor.setVisitTime(object.optLong(visitTimeKey, 0L));
		return visitor;
	}

	@Override
	public BaseResponse getResult() {
		return getVisitorResult();
	}

	public VisitorList getVisitorResult() {
		return result;
	}
}
