/*
 * Turns a milanix list response into a MilanixInfoList. parse records the error message and code.
 * Only when the code is 0 does it move the inherited json cursor to the module object and pass
 * that object's array to parseNetbars. parseNetbars points json at each element, builds one
 * MilanixInfo from its fields and adds it. getResult returns the same list as getMilanixList.
 */
package app.parser.milanix;

import app.model.milanix.MilanixInfo;
import app.model.milanix.MilanixInfoList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parse.BaseParser;
import result.BaseResponse;

/**
 * Parses the user's milanix list; entries that repeat a milaNixId are dropped by MilanixInfoList.
 */
public class MilanixListParser extends BaseParser {

    private static final String KEY_USER_MILANIX_LIST = "userMilanixListDTO";

    private static final String KEY_USER_ID = "userId";

    private static final String KEY_MILANIX_ID = "milaNixId";

    private static final String KEY_STATUS = "status";

    private static final String KEY_IMAGE_URL = "imageUrl";

    private static final String KEY_BALANCE = "balance";

    private static final String KEY_NAME = "name";

    /**
     * There is one list per parser, so a second parse call appends to it, with repeated ids
     * dropped by addItem.
     */
    private MilanixInfoList milanixList = new MilanixInfoList();

    @Override
    public BaseResponse getResult() {
        return getMilanixList();
    }

    public MilanixListParser(String jsonResponse) {
        super(jsonResponse);
    }

    @Override
    public void parse() {
        milanixList.setErrMsg(getErrorMsg());
        milanixList.setErrorCode(getErrorCode());
        if (milanixList.getErrorCode() == 0) {
            // getJSONArray below reads from json, so this reassignment must come first.
            json = getJSONObject("module");
            parseNetbars(getJSONArray(KEY_USER_MILANIX_LIST));
        }
    }

    private void parseNetbars(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                // The getters below read from json, so it must point at this element before any of
                // them runs.
                json = (JSONObject) array.get(i);
                MilanixInfo info = new MilanixInfo();
                info.setMilaNixId(getInt(KEY_MILANIX_ID));
                info.setBalance((float) getDouble(KEY_BALANCE));
                info.setName(getString(KEY_NAME));
                info.setImageUrl(getString(KEY_IMAGE_URL));
                info.setUserId(getInt(KEY_USER_ID));
                info.setStatus(getByte(KEY_STATUS));
                milanixList.addItem(info);
            }
        } catch (JSONException ex) {
            // A JSONException ends the loop early, and entries added before it stay in the list.
            ex.printStackTrace();
        }
    }

    public MilanixInfoList getMilanixList() {
        return milanixList;
    }
}
