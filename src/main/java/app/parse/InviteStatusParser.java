package app.parse;

import org.json.JSONObject;

import invite.model.MilanixFilterData;
import parse.BaseParser;
import result.BaseResponse;

/**
 * Reads the answer to a release, status change or delete of an invite: "module" holds status,
 * pageNumber, pageSize and cityName, each optional.
 */
public class InviteStatusParser extends BaseParser {

    private MilanixFilterData model;

    public InviteStatusParser(String json) {
        super(json);
        model = new MilanixFilterData();
    }

    @Override
    public void parse() {
        model.setErrMsg(getErrorMsg());
        model.setErrorCode(getErrorCode());
        JSONObject module = getJSONObject(KEY_MODULE);
        if (model.getErrorCode() == 0 && module != null) {
            json = module;
            model.setStatus(getInt("status", 0));
            model.setPageNumber(getInt("pageNumber", 0));
            model.setPageSize(getInt("pageSize", 0));
            model.setCityName(getString("cityName"));
        }
    }

    @Override
    public BaseResponse getResult() {
        return getModel();
    }

    public MilanixFilterData getModel() {
        return model;
    }
}
