/*
 * Parses a search reply into a SearchResult of MilanixItem entries. parse first copies the error
 * message and code. Only when the code is 0 does it step into the module object, read the
 * searchMilanixRecords array and turn each record into an item with id, name, image URL and
 * distance. A JSON error stops parsing but keeps the items already added, so the result can hold a
 * partial list.
 */
package app.search.parser;

import com.cyneno.fire.main.search.MilanixItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.search.model.SearchResult;
import parse.BaseParser;
import result.BaseResponse;

public class MilanixSearchResponse extends BaseParser {

    private final String listKey = "searchMilanixRecords";
    private final String idKey = "milaNixId";
    private final String nameKey = "name";
    private final String imageKey = "imageUrl";
    private final String distanceKey = "distance";
    private SearchResult result;

    public MilanixSearchResponse(String data) {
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
                // Replaces the inherited json field, so getJSONArray reads from the module object
                // rather than from the top level.
                json = json.getJSONObject("module");
                JSONArray records = getJSONArray(listKey);
                parseRecords(records);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void parseRecords(JSONArray records) {
        // A null array leaves the result empty, with the error code still 0.
        if (records != null) {
            try {
                for (int i = 0; i < records.length(); i++) {
                    // Each record is swapped into json so the inherited getters read its keys;
                    // after the loop, json points at the last record.
                    json = (JSONObject) records.get(i);
                    MilanixItem record = new MilanixItem();
                    record.setId(getInt(idKey));
                    record.setName(getString(nameKey));
                    record.setAvatar(getString(imageKey));
                    // The distance is read as a double and narrowed to float.
                    record.setDistance((float)getDouble(distanceKey));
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
