/*
 * Fills a UserProfile from a profile response. parse records the error message and code. Only for
 * code 0 does it point the inherited json cursor at the module object, copy its scalar fields
 * through the profile's setters, and then hand the photos and tags arrays to two helpers. Photo
 * URLs become PhotoItem objects, and tag ids are looked up in the shared GameFlagCache with each
 * result added as a flag.
 */
package app.parser.user;

import android.text.TextUtils;

import app.flags.GameFlagCache;
import app.user.model2.UserProfile;

import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.main.module.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;

import parse.BaseParser;
import result.BaseResponse;

public class UserProfileParser extends BaseParser {

    private final String KEY_PHOTOS = "photos";

    private final String KEY_NICK = "nick";

    private final String KEY_SEX = "sex";

    private final String KEY_DESCRIBES = "describes";

    private final String KEY_VIDEO_URL = "videoUrl";

    private final String KEY_VIDEO_IS_ADOPT = "videoIsadopt";

    private final String KEY_TAGS = "tags";

    private final String KEY_VIDEO_THUMB = "videoThumb";

    private final String KEY_HEAD_IMAGE = "headImage";

    private final String KEY_TOTAL_NUM = "totalNum";

    private final String KEY_RELEASE_NUM = "releaseNum";

    private final String KEY_CITY_NAME = "cityName";

    private final String KEY_TOTAL_EVAL = "totalEval";

    private final String KEY_CHAT_ID = "chatId";

    private final String KEY_AVERAGE = "average";

    private final String KEY_PROPERTY_TYPE = "propertyType";

    /**
     * getResult and getProfileResult both return this profile.
     */
    private UserProfile result = new UserProfile();

    @Override
    public BaseResponse getResult() {
        return getProfileResult();
    }

    public UserProfileParser(String jsonResponse) {
        super(jsonResponse);
    }

    @Override
    public void parse() {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (result.getErrorCode() == 0) {
            // All getters from here on read from the module object, and the helpers below never
            // reassign json.
            json = getJSONObject("module");
            result.setName(getString(KEY_NICK));
            result.setType(getByte(KEY_SEX));
            result.setLocation(getString(KEY_DESCRIBES));
            String videoUrl = getString(KEY_VIDEO_URL);
            // The video is built only when videoUrl is non-empty, since TextUtils treats null and
            // an empty string alike. Otherwise setVideo is never called and the thumbnail is not
            // read.
            if (!TextUtils.isEmpty(videoUrl)) {
                result.setVideo(new VideoItem(getString(KEY_VIDEO_THUMB), videoUrl));
            }
            result.setAge(getInt(KEY_VIDEO_IS_ADOPT));
            result.setBio(getString(KEY_HEAD_IMAGE));
            result.setFansCount(getInt(KEY_TOTAL_NUM));
            result.setFollowCount(getInt(KEY_RELEASE_NUM));
            result.setNickname(getString(KEY_CITY_NAME));
            result.setLikes(getInt(KEY_TOTAL_EVAL));
            result.setRemark(getString(KEY_CHAT_ID));
            result.setRatio(((float) getDouble(KEY_AVERAGE)));
            result.setRank(getInt(KEY_PROPERTY_TYPE));
            // A null array skips a helper's loop. Inside the loop each element has its own try, so
            // one bad entry is logged and the rest still parse.
            parsePhotos(getJSONArray(KEY_PHOTOS));
            parseTags(getJSONArray(KEY_TAGS));
        }
    }

    private void parsePhotos(JSONArray array) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    String url = array.getString(i);
                    result.addPhoto(new PhotoItem(url));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private void parseTags(JSONArray array) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    // getInt throws for an element that cannot be read as an int, so such a tag is
                    // skipped rather than ending the loop.
                    int flagId = array.getInt(i);
                    result.addFlag(GameFlagCache.getInstance().findGame(flagId));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public UserProfile getProfileResult() {
        return result;
    }
}
