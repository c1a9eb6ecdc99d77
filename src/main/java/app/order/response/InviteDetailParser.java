/*
 * Parses an invite-detail JSON reply into an InviteDetailResponse and its invite item. parse
 * records the error message and code, and only for code 0 swaps the inherited json object for its
 * module child. It then reads scalar fields, an optional video, a photo list and paired tag id and
 * name arrays. The helpers parseVideo, parsePhoto and parseGameIds all write into the one response
 * object that getResult and getResponse hand back.
 */
package app.order.response;

import android.text.TextUtils;

import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.ServiceFlag;
import com.cyneno.fire.main.module.VideoItem;
import com.cyneno.fire.order.http.module.InviteDetailResponse;

import parse.BaseParser;
import result.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteDetailParser extends BaseParser {

	/**
	 * Key names looked up inside the module object; each must match the reply's field name
	 * exactly.
	 */
	private final String keyChatId = "chatId";
	private final String keyDescribes = "describes";
	private final String keyTags = "tags";
	private final String keyTagIds = "tagIds";
	private final String keyHeadImage = "headImage";
	private final String keyInviteId = "inviteId";
	private final String keyLatitude = "latitude";
	private final String keyLongitude = "longitude";
	private final String keyNetCharge = "netCharge";
	private final String keyNick = "nick";
	private final String keyPhotos = "photos";
	private final String keyRadius = "radius";
	private final String keySex = "sex";
	private final String keyServiceType = "serviceType";
	private final String keyServiceName = "serviceName";
	private final String keyServicePrice = "servicePrice";
	private final String keyStatus = "status";
	private final String keyUserId = "userId";
	private final String keyVideoThumb = "videoThumb";
	private final String keyVideoUrl = "videoUrl";
	private final String keyAddress = "address";
	private final String keyType = "type";
	private final String keyTotalEval = "totalEval";
	private final String keyAverage = "average";
	private final String keyPropertyType = "propertyType";

	/**
	 * Built empty in the constructor and filled in place by parse, so reading it before parse
	 * yields the empty bean.
	 */
	private InviteDetailResponse response;

	public InviteDetailParser(String json) {
		super(json);
		response = new InviteDetailResponse();
	}

	@Override
	public BaseResponse getResult() {
		return getResponse();
	}

	@Override
	public void parse() {
		response.setErrMsg(getErrorMsg());
		response.setErrorCode(getErrorCode());
		if (response.getErrorCode() == 0) {
			try {
				// Replaces the inherited json field with the module object before any getter runs.
				// If module is absent, org.json throws here and the catch leaves only the code and
				// message set.
				json = json.getJSONObject("module");
				response.setChatId(getString(keyChatId));
				response.setNetPrice((float) getDouble(keyNetCharge));
				response.setLatitude(getDouble(keyLatitude));
				response.setLongitude(getDouble(keyLongitude));

				response.setCommentCount(getInt(keyTotalEval));
				response.setUserEval((float) getDouble(keyAverage));

				response.getInviteItem().setId(getInt(keyInviteId));
				response.getInviteItem().setPrice((float) getDouble(keyServicePrice));
				response.getInviteItem().setUserId(getInt(keyUserId));
				response.getInviteItem().setSex(getByte(keySex));
				response.getInviteItem().setHeadUrl(getString(keyHeadImage));
				response.getInviteItem().setDescribes(getString(keyDescribes));
				response.getInviteItem().setRadius(getInt(keyRadius));
				response.getInviteItem().setNickName(getString(keyNick));
				response.getInviteItem().setStatus(getInt(keyStatus));
				response.getInviteItem().setAddress(getString(keyAddress));
				response.getInviteItem().setServiceType(new ServiceFlag(getInt(keyServiceType), getString(keyServiceName)));
				response.getInviteItem().setInviteTypeId(getInt(keyType));
				response.getInviteItem().setPropertyType(getInt(keyPropertyType));

				VideoItem video = parseVideo(json);
				if (video != null) {
					response.getInviteItem().addVideo(video);
				}
				JSONArray photos = getJSONArray(keyPhotos);
				if (photos != null) {
					// Each array element becomes one PhotoItem, kept in array order; a getString
					// failure jumps to the catch, and the photos already added stay.
					for (int i = 0; i < photos.length(); ++i) {
						response.getInviteItem().addPhoto(parsePhoto(photos.getString(i)));
					}
				}

				parseGameIds(getString(keyTagIds), getString(keyTags));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private VideoItem parseVideo(JSONObject json) {
		String videoUrl = json.optString(keyVideoUrl, "");
		// Treats both an empty value and the literal text null as no video; the thumbnail falls
		// back to an empty string.
		if (TextUtils.isEmpty(videoUrl) || videoUrl.equals("null")) {
			return null;
		}
		return new VideoItem(json.optString(keyVideoThumb, ""), videoUrl);
	}

	private PhotoItem parsePhoto(String photoUrl) {
		return new PhotoItem(photoUrl);
	}

	/**
	 * ids and names are JSON array texts read in step, so element i of each forms one NormalFlag.
	 * Example: ids ["3","x"] with names ["a","b"] gives (3,a) and (0,b), because an id that is not
	 * an integer becomes 0. An empty ids string adds nothing; a JSONException, such as names
	 * holding fewer elements, stops the loop and keeps the earlier flags.
	 */
	private void parseGameIds(String ids, String names) {
		if (!StringUtils.isEmpty(ids)) {
			try {
				JSONArray idArray = new JSONArray(ids);
				JSONArray nameArray = new JSONArray(names);

				for (int i = 0; i < idArray.length(); i++) {

					int id;
					try {
						id = Integer.valueOf(idArray.getString(i));
					} catch (Exception e) {
						id = 0;
						e.printStackTrace();
					}
					String name = nameArray.getString(i);

					NormalFlag flag = new NormalFlag(id, name);
					response.getInviteItem().addGameId(flag);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public InviteDetailResponse getResponse() {
		return response;
	}
}
