/*
 * Turns a JSON response string into an EvaluateResult that holds two evaluation items (forYou and
 * forMe), a chat id and a property type. The constructor passes the string to BaseParser and
 * creates an empty result, so parse() must run before getParsedResult or getResult return filled
 * data. parse() copies the error code and message first and reads the "module" object only when
 * the code is 0. parseEvaluateItem maps each sub-object field by field, and attachPhotos adds one
 * PhotoItem per string in the image array.
 */
package app.evaluation.parser;

import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.evaluate.EvaluateItem;

import app.evaluation.result.EvaluateResult;
import parse.BaseParser;
import result.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateParser2 extends BaseParser
{

	private final String forMeKey = "forMe";
	private final String forYouKey = "forYou";
	private final String chatIdKey = "chatId";
	private final String isAnonymousKey = "isAnonymous";
	private final String isConsumerKey = "isConsumer";
	private final String headUrlKey = "headUrl";
	private final String nickKey = "nick";
	private final String sexKey = "sex";
	private final String evalScoreKey = "evalScore";
	private final String beautyScoreKey = "beautyScore";
	private final String attitudeScoreKey = "attitudeScore";
	private final String levelScoreKey = "levelScore";
	private final String describesKey = "describes";
	private final String createTimeKey = "createTime";
	private final String evalImagesUrlKey = "evalImagesUrl";
	private final String propertyTypeKey = "propertyType";
	private EvaluateResult result;

	public EvaluateParser2(String jsonString)
	{
		super(jsonString);
		result = new EvaluateResult();
	}

	@Override
	public void parse()
	{
		// The error code and message are copied even on failure, so callers can always tell why a
		// result is empty.
		result.setErrMsg(getErrorMsg());
		result.setErrorCode(getErrorCode());

		if (result.getErrorCode() == 0)
		{
			try
			{
				// getJSONObject throws when "module" is absent; the catch below then leaves
				// forYou, forMe and chatId null and propertyType 0.
				json = json.getJSONObject("module");
				// optJSONObject yields null for a missing key, so an absent side becomes a null
				// item rather than an empty one.
				result.setForYou(parseEvaluateItem(json.optJSONObject(forYouKey)));
				result.setForMe(parseEvaluateItem(json.optJSONObject(forMeKey)));
				result.setChatId(json.optString(chatIdKey, ""));
				result.setPropertyType(json.optInt(propertyTypeKey, 0));
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
	}

	private EvaluateItem parseEvaluateItem(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		EvaluateItem result = new EvaluateItem();
		// A missing flag defaults to 1 and reads as true; only the exact value 1 is true, so 0 or
		// 2 give false.
		result.setAnonymous(json.optInt(isAnonymousKey, 1) == 1);
		result.setCustomer(json.optInt(isConsumerKey, 1) == 1);
		result.setAvator(json.optString(headUrlKey, ""));
		result.setNickName(json.optString(nickKey, ""));
		result.setSex(json.optInt(sexKey, 1));
		result.setEvaluate(json.optInt(evalScoreKey, 0));
		result.setAttitude(json.optInt(attitudeScoreKey, 0));
		// The server's beautyScore is stored as the item's surface value.
		result.setSurface(json.optInt(beautyScoreKey, 0));
		result.setLevel(json.optInt(levelScoreKey, 0));
		result.setComment(json.optString(describesKey, ""));
		attachPhotos(result, json.optJSONArray(evalImagesUrlKey));
		return result;
	}

	private void attachPhotos(EvaluateItem item, JSONArray array)
	{
		if (array != null)
		{
			int length = array.length();
			for (int i = 0; i < length; i++)
			{
				try
				{
					// An element that getString rejects is logged and skipped, and the loop still
					// attaches the remaining photos.
					PhotoItem photo = new PhotoItem(array.getString(i));
					item.addPhoto(photo);
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	public EvaluateResult getParsedResult()
	{
		return result;
	}

	/**
	 * Returns the same object as getParsedResult, typed as the base response.
	 */
	@Override
	public BaseResponse getResult()
	{
		return getParsedResult();
	}

}
