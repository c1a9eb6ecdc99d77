package app.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The last registration step: sets the new user's nickname and sex (1 man, 2 woman) by PUT,
 * through the same endpoint as the profile edits. Only the code is read.
 */
public class CompleteInfoTask extends BaseHttpTask
{
    private String nickName;
    private byte sex;

    public CompleteInfoTask(TaskCallback callback, String nickName, byte sex)
    {
        super(callback);
        this.nickName = nickName;
        this.sex = sex;
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/change/info", UserSession.getInstance().getUserId());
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
            object.put("nick", nickName);
            object.put("sex", (int) sex);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return object.toString();
    }
}
