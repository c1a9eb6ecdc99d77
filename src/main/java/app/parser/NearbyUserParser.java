/*
 * Parses the findUserDTOs array inside a response's module object into NeighborInfo entries of a
 * NeighborList. The error code and message are copied first. Entries are read only when the code
 * is 0 and module is present. Each array element is mapped by parseUser, and elements that cannot
 * be read as JSON objects are skipped.
 */
package app.parser;

import com.cyneno.fire.discover.neighbor.NeighborInfo;

import discover.model.NeighborList;
import parse.BaseParser;
import result.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发现-附近数据
 */
public class NearbyUserParser extends BaseParser {

	/** json key */
	private final String listKey = "findUserDTOs";// 列表
	private final String userIdKey = "userId";// userid
	private final String nickKey = "nick";// 昵称
	private final String sexKey = "sex";// 性别
	private final String headImageKey = "headImage";// 头像地址
	private final String beautifulLevelKey = "beautifulLevel";// 魅力值
	private final String distanceKey = "distance";// 距离
	private final String releaseNumKey = "releaseNum";// 被约数

	private NeighborList result = new NeighborList();

	public NearbyUserParser(String json) {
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
						NeighborInfo info = parseUser(object);
						if (info != null) {
							result.addNeighbor(info);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/** 解析内容 */
	private NeighborInfo parseUser(JSONObject object) {

		if (object == null)
			return null;

		NeighborInfo user = new NeighborInfo();
		// Numeric fields default to 0 when absent, except sex, which defaults to 1; string fields
		// default to empty strings.
		user.setUserId(object.optInt(userIdKey));
		user.setName(object.optString(headImageKey, ""));
		user.setSex(object.optInt(sexKey, 1));
		user.setNickName(object.optString(nickKey, ""));
		user.setInviteNum(object.optInt(releaseNumKey, 0));
		user.setDistance(object.optInt(distanceKey, 0));
		return user;
	}

	@Override
	public BaseResponse getResult() {
		return getNearbyUserResult();
	}

	public NeighborList getNearbyUserResult() {
		return result;
	}
}
