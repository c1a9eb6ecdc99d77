/*
 * Turns a JSON response into a NoteMsgListResult of NotificationData entries. parse first copies
 * the error message and code from the base parser into the result. Only when the code is 0 does it
 * point the shared json field at "module", read the "noteMsgList" array, and hand each element's
 * text to parseNoteMsg. parseNoteMsg reassigns json to that element and reads its fields through
 * the inherited getters. getResult and getNoteMsgListResult return the same result instance.
 */
package dordetia;

import com.cyneno.fire.notification.NotificationData;

import welvovo.NoteMsgListResult;
import parse.BaseParser;
import result.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoteMsgListParser extends BaseParser
{
    private final static String noteMsgListKey = "noteMsgList";  //消息列表

    private final static String idKey = "id";     //消息id
    private final static String userIdKey = "userId"; //用户id
    private final static String alertsKey = "alerts";   //消息内容
    private final static String extrasKey = "extras";
    private final static String typeKey =  "type";  //消息类型
    private final static String isReadKey = "isRead"; //消息是否已读
    private final static String timeKey = "time"; //消息发送时间

    private NoteMsgListResult noteMsgListResult = new NoteMsgListResult();

    @Override
    public BaseResponse getResult()
    {
        return getNoteMsgListResult();
    }

    public NoteMsgListParser(String jsonStr)
    {
        super(jsonStr);
    }

    @Override
    public void parse() {
        noteMsgListResult.setErrMsg(getErrorMsg());
        noteMsgListResult.setErrorCode(getErrorCode());
        // Entries are parsed only on error code 0; otherwise the result carries just the error
        // fields and an empty list.
        if (noteMsgListResult.getErrorCode() == 0)
        {
            json = getJSONObject("module");
            // The array is fetched once, before the loop, because parseNoteMsg reassigns json to
            // each element in turn.
            JSONArray array = getJSONArray(noteMsgListKey);
            if(array!=null){
                for(int i = 0;i<array.length();i++){
                    // A malformed element is logged and skipped, and the remaining elements are
                    // still parsed.
                    try
                    {
                        NotificationData noteMsgData = parseNoteMsg(array.getString(i));
                        noteMsgListResult.addNoteMsg(noteMsgData);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            json = getJSONObject("module");
        }
    }

    private NotificationData parseNoteMsg(String noteMsgJson)
            throws JSONException {
            NotificationData notificationData = new NotificationData();
            json = new JSONObject(noteMsgJson);
            notificationData.setNotificationId(getInt(idKey));
            notificationData.setTargetId(getInt(userIdKey));
            notificationData.setTitle(getString(alertsKey));
            notificationData.setExtraData(getString(extrasKey));
            notificationData.setType(getInt(typeKey));
            // isRead arrives as an int; only 1 counts as read, so 0 or any other value gives
            // false.
            notificationData.setRead(getInt(isReadKey) == 1);
            notificationData.setSendTime(getLong(timeKey));
            return notificationData;
    }

    public NoteMsgListResult getNoteMsgListResult() {
        return noteMsgListResult;
    }
}
