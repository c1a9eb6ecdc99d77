package app.request;

import app.response.user.TokenParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import com.cyneno.fire.login.http.mode.RegistUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets a new password for a phone with the SMS code it received, by PUT. The account comes back
 * logged in, with its user id and token.
 */
public class ResetPasswordTask extends BaseHttpTask
{
    private RegistUserInfo userInfo;

    public ResetPasswordTask(TaskCallback callback, RegistUserInfo userInfo)
    {
        super(callback);
        this.userInfo = userInfo;
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + "/v1/user/password/reset";
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.PUT;
    }

    @Override
    public String getJson()
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("mobile", userInfo.getPhone());
            object.put("password", userInfo.getPassword());
            object.put("code", userInfo.getCode());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public void onResponse(String response)
    {
        TokenParser parser = new TokenParser(response);
        parser.parse();
        LoginTask.saveToken(parser.getTokenResult());
        notifyCallback(parser.getTokenResult());
    }
}
