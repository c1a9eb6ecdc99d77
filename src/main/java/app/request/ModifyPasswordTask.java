/*
 * Builds a password change for RequestManager: a PUT to the session user's password path, with the
 * old and new password as JSON. It keeps BaseHttpTask's default onResponse, so the callback gets
 * only the code and message.
 */
package app.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the logged-in user's password by PUT, given the old one. Only the code comes back.
 */
public class ModifyPasswordTask extends BaseHttpTask
{
    private String oldPassword;
    private String newPassword;

    public ModifyPasswordTask(TaskCallback callback, String oldPassword, String newPassword)
    {
        super(callback);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public String getRequestUrl()
    {
        // The user id is read when run() builds the URL on the worker, not when the task is
        // created.
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/password", UserSession.getInstance().getUserId());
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
            object.put("oldPassword", oldPassword);
            object.put("newPassword", newPassword);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return object.toString();
    }
}
