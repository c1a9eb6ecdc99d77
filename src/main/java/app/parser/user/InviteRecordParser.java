/*
 * Reads invite statistics into an AccountStats. For error code 0 it points the inherited json
 * cursor at the module object, then takes the invite count and balance from it and the ongoing
 * counts from its two nested objects.
 */
package app.parser.user;

import app.user.model2.AccountStats;

import org.json.JSONObject;

import parse.BaseParser;
import result.BaseResponse;

public class InviteRecordParser extends BaseParser {

    private final String KEY_INVITE_RECORD = "inviteRecord";

    private final String KEY_BALANCE = "balance";

    private final String KEY_IS_CONSUMER = "isConsumer";

    private final String KEY_IS_SERVICE = "isService";

    private final String KEY_ON_GOING_NUM = "onGoingNum";

    private AccountStats result = new AccountStats();

    @Override
    public BaseResponse getResult() {
        return getInviteResult();
    }

    public InviteRecordParser(String jsonResponse) {
        super(jsonResponse);
    }

    @Override
    public void parse() {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (result.getErrorCode() == 0) {
            json = getJSONObject("module");
            result.setFansCount(getInt(KEY_INVITE_RECORD));
            result.setBalance(getDouble(KEY_BALANCE));
            JSONObject object = getJSONObject(KEY_IS_CONSUMER);
            // A missing onGoingNum inside isConsumer yields 0; this count is stored as the follow
            // count.
            result.setFollowCount(object.optInt(KEY_ON_GOING_NUM, 0));
            object = getJSONObject(KEY_IS_SERVICE);
            // The ongoing count of the isService object goes into the like count, which also
            // defaults to 0.
            result.setLikeCount(object.optInt(KEY_ON_GOING_NUM, 0));
        }
    }

    public AccountStats getInviteResult() {
        return result;
    }
}
