/*
 * Turns a server answer into the internet bars of an InternetBarListData. parse() copies the
 * answer's code and message. Only on code 0, with a module present, does it walk module.netBars,
 * pointing the inherited json at each bar so the inherited getters read that bar. Afterwards
 * getResult and getModel hand over the same model.
 */
package app.parse;

import com.cyneno.fire.main.module.InternetBarItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import invite.model.InternetBarListData;
import parse.BaseParser;
import result.BaseResponse;

/**
 * Reads "module.netBars" into an InternetBarListData: the bar's milaNixId, name, address,
 * imageUrl, distance, playCount, price (the net fee per hour) and isDistanceFromTa.
 */
public class InternetBarListParser extends BaseParser {

    private InternetBarListData model;

    public InternetBarListParser(String json) {
        super(json);
        model = new InternetBarListData();
    }

    @Override
    public void parse() {
        // Code and message are read first, while json still holds the whole answer; the loop below
        // replaces it with each bar in turn.
        model.setErrMsg(getErrorMsg());
        model.setErrorCode(getErrorCode());
        JSONObject module = getJSONObject(KEY_MODULE);
        if (model.getErrorCode() == 0 && module != null) {
            JSONArray bars = module.optJSONArray("netBars");
            try {
                // A missing or non-array netBars adds no bar and raises no error.
                for (int i = 0; bars != null && i < bars.length(); i++) {
                    // The getters read from the bar in hand.
                    json = bars.getJSONObject(i);
                    InternetBarItem item = new InternetBarItem();
                    item.setId(getInt("milaNixId"));
                    item.setNickName(getString("name"));
                    item.setAddress(getString("address"));
                    item.setImageUrl(getString("imageUrl"));
                    item.setDistance(getInt("distance"));
                    item.setPersonNum(getInt("playCount", 0));
                    // The price arrives as a double and is narrowed to float.
                    item.setPrice((float) getDouble("price"));
                    item.setIsDistanceFromTa(getInt("isDistanceFromTa", 0));
                    model.addInternetBar(item);
                }
            } catch (JSONException e) {
                // Bars read before the bad one are kept.
                e.printStackTrace();
            }
        }
    }

    @Override
    public BaseResponse getResult() {
        return getModel();
    }

    public InternetBarListData getModel() {
        return model;
    }
}
