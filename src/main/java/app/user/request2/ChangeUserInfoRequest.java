/*
 * Sends a PUT that changes the signed-in user's profile. The URL takes the user id from the
 * current session, and getJson copies only the keys present in the params map into a JSON body.
 * onResponse parses the reply with HeadImageParser and hands its head-image result to the
 * callback.
 */
package app.user.request2;

import app.parser.user.HeadImageParser;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

import session.UserSession;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeUserInfoRequest extends BaseHttpTask {

    public static final String KEY_NICK = "nick";
    public static final String KEY_HEAD_URL = "headUrl";
    public static final String KEY_DESCRIBES = "describes";
    public static final String KEY_TAGS = "tags";
    public static final String KEY_SEX = "sex";

    private Map params;

    public ChangeUserInfoRequest(TaskCallback callback, Map params) {
        super(callback);
        this.params = params;
    }


    @Override
    public String getRequestUrl() {
        // The user id is read from the session each time the URL is built, so it reflects whoever
        // is signed in at that moment.
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/change/info", UserSession.getInstance().getUserId());
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.PUT;
    }

    @Override
    public String getJson() {
        JSONObject object = new JSONObject();
        try {
            // Keys absent from the map are left out of the body entirely; for example, a map
            // holding only nick yields a body with just that key.
            if(params.containsKey(KEY_NICK)){
                object.put(KEY_NICK, params.get(KEY_NICK));
            }

            if(params.containsKey(KEY_HEAD_URL)){
                object.put(KEY_HEAD_URL, params.get(KEY_HEAD_URL));
            }

            if(params.containsKey(KEY_DESCRIBES)){
                object.put(KEY_DESCRIBES, params.get(KEY_DESCRIBES));
            }

            if(params.containsKey(KEY_TAGS)){
                object.put(KEY_TAGS, params.get(KEY_TAGS));
            }

            if(params.containsKey(KEY_SEX)){
                // Sex arrives as a String and is sent as a number, so "1" becomes 1. A value that
                // is not a String, or is not numeric, throws an exception that the JSONException
                // handler does not catch.
                object.put(KEY_SEX, Integer.valueOf((String) params.get(KEY_SEX)).intValue());
            }
        } catch (JSONException e) {

        }
        return object.toString();
    }

    @Override
    public void onResponse(String response) {
        HeadImageParser headImageParser = new HeadImageParser(response);
        headImageParser.parse();
        notifyCallback(headImageParser.getHeadImageResult());
    }
}
