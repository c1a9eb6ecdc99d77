/*
 * Parses a consumer-status response into a ConsumerInfo. parse copies the error message and code,
 * and only when the code is 0 moves into the module object to read the play count, consumer flag
 * and head URL array. Call parse before getResult or getConsumerInfo, or they return the unfilled
 * model.
 */
package app.parser2;

import app.model.ConsumerInfo;
import parse.BaseParser;
import result.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 判断用户邀请等级<br>
 * 比如：消费用户
 */
public class ConsumerInfoParser extends BaseParser
{
    /** 头像地址 */
    private static final String headUrlKey = "headUrl";

    private static final String playCountKey = "playCount";

    private static final String isConsumerKey = "isConsumer";

 

    private ConsumerInfo consumerInfo = new ConsumerInfo();

    @Override
    public BaseResponse getResult()
    {
        return getConsumerInfo();
    }

    public ConsumerInfoParser(final String content)
    {
        super(content);
    }

    @Override
    public void parse()
    {
        consumerInfo.setErrMsg(getErrorMsg());
        consumerInfo.setErrorCode(getErrorCode());
        if (0 == consumerInfo.getErrorCode())
        {
            try
            {
                json = json.getJSONObject("module");
                consumerInfo.setPlayCount(getInt(playCountKey));
                // Only a byte value of exactly 1 marks a consumer; 0, 2 or any other value gives
                // false.
                consumerInfo.setConsumer((byte)1 == getByte(isConsumerKey) ? true : false);
                final JSONArray array = getJSONArray(headUrlKey);
                for (int i = 0; array != null && i < array.length(); i++)
                {
                    consumerInfo.addHeadUrl(array.getString(i));
                }
            }
            catch (final JSONException e)
            {
                // A JSON error ends parsing silently; the error code stays 0 and any head URLs
                // added before the failure are kept.
                return;
            }
        }
    }

    public ConsumerInfo getConsumerInfo()
    {
        return consumerInfo;
    }
}
