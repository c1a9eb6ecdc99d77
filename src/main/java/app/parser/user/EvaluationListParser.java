/*
 * Turns an evaluation list response into a PhotoGroup, using PhotoEntry fields to carry each
 * review. parse records the error message and code. Only for code 0 does it point the inherited
 * json cursor at the module object, store the average rating and walk the evaluations array.
 * parseEvaluations then points json at each element in turn and copies its nickname, scores, time,
 * text, avatar URL, flags and image URLs into one entry.
 */
package app.parser.user;

import app.user.model2.PhotoEntry;
import app.user.model2.PhotoGroup;

import org.json.JSONArray;
import org.json.JSONException;

import parse.BaseParser;
import result.BaseResponse;

public class EvaluationListParser extends BaseParser {

    private static final String KEY_AVERAGE = "average";
    private static final String KEY_EVALUATIONS = "evaluations";

    /**
     * 评价详情
     */
    private static final String KEY_SCENE_TYPE = "sceneType";

    private static final String KEY_IS_CONSUMER = "isConsumer";

    private static final String KEY_HEAD_URL = "headUrl";

    private static final String KEY_NICK = "nick";

    private static final String KEY_SEX = "sex";

    private static final String KEY_EVAL_SCORE = "evalScore";

    private static final String KEY_BEAUTY_SCORE = "beautyScore";

    private static final String KEY_ATTITUDE_SCORE = "attitudeScore";

    private static final String KEY_LEVEL_SCORE = "levelScore";

    private static final String KEY_DESCRIBES = "describes";

    private static final String KEY_CREATE_TIME = "createTime";

    private static final String KEY_EVAL_IMAGES_URL = "evalImagesUrl";

    /**
     * getResult and getEvaluationResult both return this group, and only parse fills it.
     */
    private PhotoGroup result = new PhotoGroup();


    @Override
    public BaseResponse getResult() {
        return getEvaluationResult();
    }

    public EvaluationListParser(String jsonResponse) {
        super(jsonResponse);
    }

    @Override
    public void parse() {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (result.getErrorCode() == 0) {
            try {
                json = getJSONObject("module");
                // The double average is narrowed to float before it is stored as the rating.
                result.setRating(((float) getDouble(KEY_AVERAGE)));
                JSONArray array = getJSONArray(KEY_EVALUATIONS);
                // The catch below swallows a JSONException from the loop, so the group keeps the
                // rating and any entries added before the failing one.
                parseEvaluations(array);
            } catch (JSONException e) {
            }
        }
    }

    private void parseEvaluations(JSONArray array) throws JSONException {
        // A missing evaluations array leaves the group with no entries.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                PhotoEntry entry = new PhotoEntry();
                json = array.getJSONObject(i);
                entry.setKey(getString(KEY_NICK));
                entry.setHeight(getInt(KEY_ATTITUDE_SCORE));
                entry.setWidth(getInt(KEY_BEAUTY_SCORE));
                entry.setTimestamp(getLong(KEY_CREATE_TIME));
                entry.setDescription(getString(KEY_DESCRIBES));
                entry.setProgress((float) getInt(KEY_EVAL_SCORE));
                entry.setLocalPath(getString(KEY_HEAD_URL));
                // Only an isConsumer value of 1 marks the entry as selected; any other value
                // leaves it unselected.
                entry.setSelected(getByte(KEY_IS_CONSUMER) == 1);
                entry.setMediaType(getByte(KEY_SCENE_TYPE));
                entry.setUploadState(getByte(KEY_SEX));
                entry.setOrientation(getInt(KEY_LEVEL_SCORE));

                JSONArray jsonArray = getJSONArray(KEY_EVAL_IMAGES_URL);

                result.addEntry(entry);

                // Without an evalImagesUrl array the entry gets no photos.
                if (jsonArray != null) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        entry.addPhoto(jsonArray.getString(j));
                    }
                }
            }
        }
    }

    public PhotoGroup getEvaluationResult() {
        return result;
    }
}
