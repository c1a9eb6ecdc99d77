/*
 * Builds the GET that fetches the session user's own information and hands the user parsed by
 * UserInfoParser2 to the callback.
 */
package app.request;

import app.response.user.UserInfoParser2;
import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import session.UserSession;

/**
 * Fetches the logged-in user's own information by GET, for the session.
 */
public class UserInfoTask extends BaseHttpTask
{
    public UserInfoTask(TaskCallback callback)
    {
        super(callback);
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/info", UserSession.getInstance().getUserId());
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getJson()
    {
        // A GET request carries no body.
        return null;
    }

    @Override
    public void onResponse(String response)
    {
        UserInfoParser2 parser = new UserInfoParser2(response);
        parser.parse();
        // Local failures reach here too, as {"code":N,"errMsg":...} from BaseHttpTask.onError, so
        // the parser also receives that shape.
        notifyCallback(parser.getUser());
    }
}
