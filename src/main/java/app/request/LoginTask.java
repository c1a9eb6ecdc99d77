package app.request;

import app.response.user.TokenParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.login.http.mode.InviteRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in with phone and password by POST. The answer carries the user id and the token.
 */
public class LoginTask extends BaseHttpTask
{
    private String phone;
    private String password;

    public LoginTask(TaskCallback callback, String phone, String password)
    {
        super(callback);
        this.phone = phone;
        this.password = password;
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + "/v1/user/login";
    }

    @Override
    public String getJson()
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("mobile", phone);
            object.put("password", password);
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
        saveToken(parser.getTokenResult());
        notifyCallback(parser.getTokenResult());
    }

    /**
     * Keeps a successful login's id and token where LoginUtils.autoLogin and the request headers
     * read them, before the callback runs its first request with them.
     */
    static void saveToken(InviteRecord record)
    {
        if (record.getErrorCode() == 0)
        {
            PreferenceHelper.putInt("user.id", record.getCode());
            PreferenceHelper.putString("user.token", record.getTitle());
        }
    }
}
