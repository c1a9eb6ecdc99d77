package app.request;

import app.response.user.TokenParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import com.cyneno.fire.login.http.mode.RegistUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers a phone with the SMS code it received and a password by POST. The new account comes
 * back logged in, with its user id and token.
 */
public class RegisterTask extends BaseHttpTask
{
    private RegistUserInfo userInfo;

    public RegisterTask(TaskCallback callback, RegistUserInfo userInfo)
    {
        super(callback);
        this.userInfo = userInfo;
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + "/v1/user/register";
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
