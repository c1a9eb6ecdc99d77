/*
 * Parses a user search reply into a SearchResult of SearchItem entries holding id, nick and head
 * image. The error message and code are copied first, and records are read from
 * module.searchUserRecords only when the code is 0. A JSON error ends parsing but keeps the items
 * added so far.
 */
package app.search.parser;

import com.cyneno.fire.main.search.SearchItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.search.model.SearchResult;
import parse.BaseParser;
import result.BaseResponse;

public class UserSearchResponse extends BaseParser {

    private final String listKey = "searchUserRecords";
    private final String idKey = "userId";
    private final String nameKey = "nick";
    private final String imageKey = "headImage";
    private SearchResult result;

    public UserSearchResponse(String data) {
        super(data);
        result = new SearchResult();
    }

    @Override
    public BaseResponse getResult() {
        return getSearchResult();
    }

    @Override
    public void parse() {

        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());

        if (result.getErrorCode() == 0) {
            try {
                // Moves json down to the module object, so the list key is looked up there.
                json = json.getJSONObject("module");
                JSONArray records = getJSONArray(listKey);
                parseRecords(records);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void parseRecords(JSONArray records) {
        // A null array leaves the result empty.
        if (records != null) {
            try {
                for (int i = 0; i < records.length(); i++) {
                    // The inherited getters read from json, so each record is assigned to it
                    // before its fields are read.
                    json = (JSONObject) records.get(i);
                    SearchItem record = new SearchItem();
                    record.setId(getInt(idKey));
                    record.setName(getString(nameKey));
                    record.setAvatar(getString(imageKey));
                    result.addResult(record);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public SearchResult getSearchResult() {
        return result;
    }
}
