/*
 * Parses the tag list reply into a TagListData tree. Each object in the resource array becomes a
 * category flag, and its normal tags and service tags become children that record the category's
 * id as their parent. parse copies the error fields first and walks the JSON only when the code is
 * 0.
 */
package tag.parser;

import com.cyneno.fire.main.module.InviteTypeFlag;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.ServiceFlag;
import parse.BaseParser;
import result.BaseResponse;
import tag.model.TagListData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagListParser extends BaseParser {

    private static final String TAGS_RESOURCE_LIST = "tagsResourcelist";
    private static final String SCENE_TYPE = "sceneType";
    private static final String SCENE_NAME = "sceneName";
    private static final String TAGS_LIST = "tagsList";
    private static final String TAG_ID = "tagId";
    private static final String SIMPLE_NAME = "simpleName";
    private static final String SERVICE_TAGS_LIST = "serviceTagsList";
    private static final String SERVICE_TAG_ID = "serviceTagId";
    private static final String NAME = "name";
    private static final String THUMB_NAIL = "thumbNail";

    private TagListData tagData = new TagListData();

    public TagListParser(String content) {
        super(content);
    }

    @Override
    public BaseResponse getResult() {
        return getTagData();
    }

    @Override
    public void parse() {

        tagData.setErrMsg(getErrorMsg());
        tagData.setErrorCode(getErrorCode());

        if (tagData.getErrorCode() ==0) {
            // The inherited json field is reassigned to the module object here, before the
            // resource array and thumbnail reads below.
            json = getJSONObject("module");

            JSONArray tagsResourcelist = getJSONArray("tagsResourcelist");// 标签资源列表
            String thumbNail = getString(THUMB_NAIL);   // 缩略图地址
            tagData.setThumbNail(thumbNail);// 缩略图地址
            parseTags(tagsResourcelist);
        }

    }

    /**
     * Builds one category flag per array object. A missing scene type defaults to -1 and a missing
     * scene name to an empty string, and the parent id is set to -1. A JSONException stops the
     * remaining entries but keeps the flags already added.
     */
    private void parseTags(JSONArray jsonArray) {
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    if (jsonObject != null) {
                        InviteTypeFlag flag = new InviteTypeFlag(jsonObject.optInt(SCENE_TYPE, -1), jsonObject
                                .optString(SCENE_NAME, ""));
                        flag.setParentId(-1);

                        // Children take the category's id through getId, so the flag is built
                        // before these calls and added to tagData only after both child lists are
                        // attached.
                        parseTagItems(jsonObject.optJSONArray(TAGS_LIST), flag);
                        parseServiceTags(jsonObject.optJSONArray(SERVICE_TAGS_LIST), flag);
                        tagData.addFlag(flag);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds each tagsList object as a NormalFlag child through addGame. A missing tag id defaults
     * to 0 and a missing name to an empty string, and the parent's id is copied as the child's
     * parent id.
     */
    private void parseTagItems(JSONArray jsonArray, InviteTypeFlag parent) {
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    if (jsonObject != null) {
                        NormalFlag flag = new NormalFlag(jsonObject.optInt(TAG_ID, 0), jsonObject.optString(SIMPLE_NAME, ""));
                        flag.setParentId(parent.getId());
                        parent.addGame(flag);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks serviceTagsList the same way, creating ServiceFlag children from serviceTagId and name
     * and attaching them through addServer.
     */
    private void parseServiceTags(JSONArray jsonArray, InviteTypeFlag parent) {
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    if (jsonObject != null) {
                        ServiceFlag serviceFlag = new ServiceFlag(jsonObject.optInt(SERVICE_TAG_ID, 0), jsonObject
                                .optString(NAME, ""));
                        serviceFlag.setParentId(parent.getId());
                        parent.addServer(serviceFlag);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public TagListData getTagData() {
        return tagData;
    }

}
