/*
 * Fetches the session user's balance with a GET and no body, passing the BalanceParser response to
 * the callback.
 */
package order;

import app.order.response.BalanceParser;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import session.UserSession;

public class BalanceRequest extends BaseHttpTask
{

    public BalanceRequest(TaskCallback callback)
    {
        super(callback);

    }

    @Override
    public String getRequestUrl()
    {
        // The user id is taken from UserSession each time getRequestUrl runs, not when the request
        // is created.
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/balance",UserSession.getInstance().getUserId());
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public void onResponse(String json)
    {
        BalanceParser parser = new BalanceParser(json);
        parser.parse();
        // The parsed response is delivered whatever its error code, so callers must check it.
        notifyCallback(parser.getResponse());
    }
}
