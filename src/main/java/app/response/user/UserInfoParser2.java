/*
 * Parses a user-info reply into an InternetBarInfo. The error message and code are always copied;
 * only on code 0 does parse step into the module object and copy each keyed value into a setter,
 * building the photo and tag lists through two helpers that start from an empty list and add only
 * entries that parse.
 */
package app.response.user;

import android.text.TextUtils;
import app.flags.GameFlagCache;
import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.login.http.mode.InternetBarInfo;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import parse.BaseParser;
import result.BaseResponse;

public class UserInfoParser2 extends BaseParser
{
	private final String userIdKey = "userId";
	private final String sexKey = "sex";
	private final String nickKey = "nick";
	private final String headImageKey = "headImage";
	private final String chatIdKey = "chatId";
	private final String chatPasswordKey = "chatPassword";
	private final String rolesKey = "roles";
	private final String photosKey = "photos";
	private final String describesKey = "describes";
	private final String videoUrlKey = "videoUrl";
	private final String videoIsadoptKey = "videoIsadopt";
	private final String videoThumbKey = "videoThumb";
	private final String tagsKey = "tags";
	private final String videoTempUrlKey = "videoTempUrl";
	private final String videoTempThumbKey = "videoTempThumb";
	private final String totalNumKey = "totalNum";
	private final String releaseNumKey = "releaseNum";
	private final String milanixIdKey = "milanixId";
	private final String mobileKey = "mobile";
	private final String propertyTypeKey = "propertyType";

	public UserInfoParser2(String json)
	{
		super(json);
		user = new InternetBarInfo();
	}

	private InternetBarInfo user;

	@Override
	public BaseResponse getResult()
	{
		return getUser();
	}

	@Override
	public void parse()
	{
		user.setErrMsg(getErrorMsg());
		user.setErrorCode(getErrorCode());
		if (user.getErrorCode() == 0)
		{
			// json is replaced by the module object, so every getter below reads from inside it.
			json = getJSONObject("module");
			user.setId(getInt(userIdKey));
			user.setStatus(getByte(sexKey));
			user.setAddress(getString(nickKey));
			user.setName(getString(headImageKey));
			user.setPhone(getString(chatIdKey));
			user.setImageUrl(getString(chatPasswordKey));
			user.setLevel(getInt(rolesKey));
			user.setPictures(parsePhotos(photosKey));
			user.setDistance(getString(describesKey));
			user.setOpenTime(getString(videoUrlKey));
			user.setPrice(getInt(videoIsadoptKey));
			user.setArea(getString(videoThumbKey));
			user.setTags(parseTags(tagsKey));
			user.setTotal(getInt(milanixIdKey));
			user.setDescription(getString(videoTempUrlKey));
			user.setCity(getString(videoTempThumbKey));
			user.setScore(getInt(totalNumKey));
			user.setRating(getInt(releaseNumKey));
			user.setCover(getString(mobileKey));
			user.setCount(getInt(propertyTypeKey));
		}
	}

	/**
	 * Returns a list of PhotoItems for the non-empty strings in the named array; each element is
	 * tried on its own, so a bad element is logged and skipped while the rest are kept.
	 */
	private List parsePhotos(String photosKey)
	{
		List list = new ArrayList();
		if (!StringUtils.isEmpty(photosKey))
		{
			JSONArray photos = getJSONArray(photosKey);
			if (photos != null)
			{
				for (int i = 0; i < photos.length(); i++)
				{
					try
					{
						String pic = photos.getString(i);
						// Empty strings are dropped, so an array of three URLs with one empty
						// yields two PhotoItems.
						if (!TextUtils.isEmpty(pic))
							list.add(new PhotoItem(pic));
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
		return list;
	}

	/**
	 * Returns the games found in GameFlagCache for the positive integer ids in the named array;
	 * ids of 0 or below are skipped, and an element that can't be read as an int is logged and
	 * skipped on its own.
	 */
	private List parseTags(String tagsKey)
	{
		List list = new ArrayList();
		if (!StringUtils.isEmpty(tagsKey))
		{
			JSONArray tags = getJSONArray(tagsKey);
			if (tags != null && tags.length() > 0)
			{
				for (int i = 0; i < tags.length(); i++)
				{
					try
					{
						int tagId = tags.getInt(i);
						if (tagId > 0)
							list.add(GameFlagCache.getInstance().findGame(tagId));
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
		return list;
	}

	public InternetBarInfo getUser()
	{
		return user;
	}
}
