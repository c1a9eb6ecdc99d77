package app.request;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import com.cyneno.fire.login.http.mode.RegistUserInfo;

/**
 * Sets a new password for a phone with the SMS code it received, by PUT. Body and answer are those
 * of a registration: the account comes back logged in, with its user id and token.
 */
public class ResetPasswordTask extends RegisterTask
{
    public ResetPasswordTask(TaskCallback callback, RegistUserInfo userInfo)
    {
        super(callback, userInfo);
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
}
