/*
 * Parses the hot-city reply into a CityListResult. The error code and message are always copied,
 * and only when the code is 0 is the module array read as a list of city names.
 */
package meldatra.response;

import android.text.TextUtils;

import city.model.City;
import city.model.CityListResult;

import org.json.JSONArray;
import org.json.JSONException;
import parse.BaseParser;
import result.BaseResponse;

public class HotCityParser extends BaseParser {

    private static final String MILANIX_ID_KEY = "milanixId";

    private static final String NAME_KEY = "name";

    private static final String IMAGE_URL_KEY = "imageUrl";

    private static final String USER_ID_KEY = "userId";

    private static final String BALANCE_KEY = "balance";

    private static final String STATUS_KEY = "status";

    private CityListResult result;

    @Override
    public BaseResponse getResult() {

        // Returns the same object that parse fills, so before parse runs it holds no cities.
        return getModuleResult();
    }

    public HotCityParser(String jsonStr) {

        super(jsonStr);
        result = new CityListResult();
    }


    @Override
    public void parse() {

        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());

        if (result.getErrorCode() == 0) {
            JSONArray jsonArray = getJSONArray("module");

            if (jsonArray != null) {

                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // An element that getString cannot return is logged and skipped, and the
                        // loop goes on.
                        String name = jsonArray.getString(i);

                        if (!TextUtils.isEmpty(name)) {
                            // Only the name is known here, so pinyin and pinyin initials are empty
                            // and getInitial returns an empty string. addCity drops repeated
                            // names, so a module of ["A","B","A"] yields two cities.
                            City city = new City(name, "", "");
                            result.addCity(city);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    public CityListResult getModuleResult() {

        return result;
    }


}
