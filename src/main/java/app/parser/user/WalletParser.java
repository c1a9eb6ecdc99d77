/*
 * Turns a wallet response into a UserListSummary whose score holds the balance and whose list
 * holds one WalletDetailBean per record. parse records the error message and code. For code 0 it
 * reads the module object and converts each walletRecordDetail element through parseRecord.
 */
package app.parser.user;

import com.cyneno.fire.userinfo.WalletDetailBean;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.user.model2.UserListSummary;
import parse.BaseParser;
import result.BaseResponse;

/**
 * 将服务器返回的结果集转化为钱包数据集对象
 */
public class WalletParser extends BaseParser {

    private final String KEY_BALANCE = "balance";

    private final String KEY_WALLET_RECORD_DETAIL = "walletRecordDetail";

    private final String KEY_AMOUNT = "amount";

    private final String KEY_TYPE = "type";

    private final String KEY_CREATE_TIME = "createTime";

    private UserListSummary result = new UserListSummary();

    @Override
    public BaseResponse getResult() {
        return getWalletResult();
    }

    public WalletParser(String jsonResponse) {
        super(jsonResponse);
    }

    @Override
    public void parse() {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (result.getErrorCode() == 0) {
            json = getJSONObject("module");
            result.setScore(getDouble(KEY_BALANCE));
            JSONArray array = getJSONArray(KEY_WALLET_RECORD_DETAIL);
            // The null check in the loop condition makes a missing array yield no records.
            for (int i = 0; array != null && i < array.length(); i++) {
                try {
                    JSONObject object = array.getJSONObject(i);

                    WalletDetailBean record = parseRecord(object);

                    result.addUser(record);
                } catch (JSONException ex) {
                    // A malformed element is logged and skipped, and later records still parse.
                    ex.printStackTrace();
                }
            }
        }
    }

    private WalletDetailBean parseRecord(JSONObject object) {
        WalletDetailBean record = new WalletDetailBean();
        double value = object.optDouble(KEY_AMOUNT, 0);
        // Income is decided by the sign after narrowing to float. An amount of -12.5 gives income
        // false, while a missing amount defaults to 0 and counts as income.
        record.setIncome(((float) value) >= 0);
        record.setAmount(((float) value));
        record.setType(object.optInt(KEY_TYPE, 0));
        long time = object.optLong(KEY_CREATE_TIME, 0);
        // A missing createTime defaults to 0, which gives the Date for the start of the epoch.
        record.setTime(new Date(time));
        return record;
    }

    public UserListSummary getWalletResult() {
        return result;
    }
}
